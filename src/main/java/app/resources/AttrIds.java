/*
 * Holds named int constants and nothing else: there are no methods and no state beyond these
 * static fields. Names run in ASCII order, and the values rise with them from 0x7f030000 to
 * 0x7f030386, though not always one step at a time. Callers read the fields directly as static
 * members.
 */
package app.resources;

/**
 * Final, so no subclass can declare fields that hide these. No constructor is declared, so Java
 * supplies a public no-argument one, but an instance carries no data because every member is
 * static.
 */
public final class AttrIds {

    /**
     * Each field is a compile-time constant, so javac copies its value into every class that reads
     * it. A changed value takes effect elsewhere only after those classes are recompiled.
     */
    public static final int actionBarDivider=0x7f030000;


    public static final int actionBarItemBackground=0x7f030001;


    public static final int actionBarPopupTheme=0x7f030002;


    public static final int actionBarSize=0x7f030003;


    public static final int actionBarSplitStyle=0x7f030004;


    public static final int actionBarStyle=0x7f030005;


    public static final int actionBarTabBarStyle=0x7f030006;


    public static final int actionBarTabStyle=0x7f030007;


    public static final int actionBarTabTextStyle=0x7f030008;


    public static final int actionBarTheme=0x7f030009;


    public static final int actionBarWidgetTheme=0x7f03000a;


    public static final int actionButtonStyle=0x7f03000b;


    public static final int actionDropDownStyle=0x7f03000c;


    public static final int actionLayout=0x7f03000d;


    public static final int actionMenuTextAppearance=0x7f03000e;


    public static final int actionMenuTextColor=0x7f03000f;


    public static final int actionModeBackground=0x7f030010;


    public static final int actionModeCloseButtonStyle=0x7f030011;


    public static final int actionModeCloseContentDescription=0x7f030012;


    public static final int actionModeCloseDrawable=0x7f030013;


    public static final int actionModeCopyDrawable=0x7f030014;


    public static final int actionModeCutDrawable=0x7f030015;


    public static final int actionModeFindDrawable=0x7f030016;


    public static final int actionModePasteDrawable=0x7f030017;


    public static final int actionModePopupWindowStyle=0x7f030018;


    public static final int actionModeSelectAllDrawable=0x7f030019;


    public static final int actionModeShareDrawable=0x7f03001a;


    public static final int actionModeSplitBackground=0x7f03001b;


    public static final int actionModeStyle=0x7f03001c;


    public static final int actionModeTheme=0x7f03001d;


    public static final int actionModeWebSearchDrawable=0x7f03001e;


    public static final int actionOverflowButtonStyle=0x7f03001f;


    public static final int actionOverflowMenuStyle=0x7f030020;


    public static final int actionProviderClass=0x7f030021;


    /**
     * The values skip a step here: actionProviderClass is 0x7f030021 and this is 0x7f030023, so
     * 0x7f030022 has no name in this class. No id may be derived by adding one to a neighbour.
     */
    public static final int actionViewClass=0x7f030023;


    public static final int activityChooserViewStyle=0x7f030024;


    public static final int alertDialogButtonGroupStyle=0x7f030025;


    public static final int alertDialogCenterButtons=0x7f030026;


    public static final int alertDialogStyle=0x7f030027;


    public static final int alertDialogTheme=0x7f030028;


    public static final int allowStacking=0x7f030029;


    /**
     * In decimal, 0x7f030000 is 2130903040, and this one, 0x7f03002a, is 42 more at 2130903082.
     * Every value stays below Integer.MAX_VALUE of 2147483647, so none is negative.
     */
    public static final int alpha=0x7f03002a;


    public static final int alphabeticModifiers=0x7f03002b;


    /**
     * A wider gap: alphabeticModifiers is 0x7f03002b and this is 0x7f030032, seven higher, so the
     * spacing between adjacent names carries nothing a caller may rely on.
     */
    public static final int arrowHeadLength=0x7f030032;


    public static final int arrowShaftLength=0x7f030033;


    public static final int autoCompleteTextViewStyle=0x7f030035;


    public static final int autoSizeMaxTextSize=0x7f030036;


    public static final int autoSizeMinTextSize=0x7f030037;


    public static final int autoSizePresetSizes=0x7f030038;


    public static final int autoSizeStepGranularity=0x7f030039;


    public static final int autoSizeTextType=0x7f03003a;


    /**
     * All values share the upper digits 0x7f03, so Integer.toHexString prints them as eight
     * digits, for example 7f03003c here, which makes hex the easier form to match in logs.
     */
    public static final int background=0x7f03003c;


    public static final int backgroundSplit=0x7f030043;


    public static final int backgroundStacked=0x7f030044;


    public static final int backgroundTint=0x7f030045;


    public static final int backgroundTintMode=0x7f030046;


    public static final int barLength=0x7f03004a;


    /**
     * This sits sixteen above barLength (0x7f03004a to 0x7f03005a), yet the ascending order still
     * holds, and that order is the only pattern the values follow throughout.
     */
    public static final int borderlessButtonStyle=0x7f03005a;


    public static final int buttonBarButtonStyle=0x7f03006b;


    public static final int buttonBarNegativeButtonStyle=0x7f03006c;


    public static final int buttonBarNeutralButtonStyle=0x7f03006d;


    public static final int buttonBarPositiveButtonStyle=0x7f03006e;


    public static final int buttonBarStyle=0x7f03006f;


    public static final int buttonCompat=0x7f030070;


    public static final int buttonGravity=0x7f030071;


    public static final int buttonIconDimen=0x7f030072;


    public static final int buttonPanelSideLayout=0x7f030073;


    public static final int buttonStyle=0x7f030074;


    public static final int buttonStyleSmall=0x7f030075;


    public static final int buttonTint=0x7f030076;


    public static final int buttonTintMode=0x7f030077;


    public static final int checkboxStyle=0x7f030081;


    /**
     * The values are distinct, so any two can be case labels in one switch. The compiler accepts
     * duplicate values among these fields and would reject a duplicate only as a repeated case
     * label.
     */
    public static final int checkedTextViewStyle=0x7f03008a;


    public static final int closeIcon=0x7f0300a6;


    public static final int closeItemLayout=0x7f0300ad;


    public static final int collapseContentDescription=0x7f0300ae;


    public static final int collapseIcon=0x7f0300af;


    /**
     * Under a static import, a local variable named color shadows this field, so AttrIds.color is
     * the unambiguous form wherever such a name is in scope.
     */
    public static final int color=0x7f0300b4;


    public static final int colorAccent=0x7f0300b5;


    public static final int colorBackgroundFloating=0x7f0300b6;


    public static final int colorButtonNormal=0x7f0300b7;


    public static final int colorControlActivated=0x7f0300b8;


    public static final int colorControlHighlight=0x7f0300b9;


    public static final int colorControlNormal=0x7f0300ba;


    public static final int colorError=0x7f0300bb;


    /**
     * When boxed into Integer, these values fall outside the small-value cache of -128 to 127, so
     * two boxed copies must be compared with equals, not ==.
     */
    public static final int colorPrimary=0x7f0300c2;


    public static final int colorPrimaryDark=0x7f0300c3;


    public static final int colorSwitchThumbNormal=0x7f0300c9;


    public static final int commitIcon=0x7f0300ca;


    public static final int contentDescription=0x7f0300d2;


    public static final int contentInsetEnd=0x7f0300d3;


    public static final int contentInsetEndWithActions=0x7f0300d4;


    public static final int contentInsetLeft=0x7f0300d5;


    public static final int contentInsetRight=0x7f0300d6;


    public static final int contentInsetStart=0x7f0300d7;


    public static final int contentInsetStartWithNavigation=0x7f0300d8;


    public static final int controlBackground=0x7f0300e2;


    public static final int customNavigationLayout=0x7f0300fe;


    /**
     * As constant expressions, these fields can serve as annotation element values and anywhere
     * else a constant is required, where a runtime-computed int would fail to compile.
     */
    public static final int defaultQueryHint=0x7f030106;


    public static final int dialogCornerRadius=0x7f03010b;


    public static final int dialogPreferredPadding=0x7f03010c;


    public static final int dialogTheme=0x7f03010d;


    public static final int displayOptions=0x7f03010e;


    public static final int divider=0x7f03010f;


    public static final int dividerHorizontal=0x7f030110;


    public static final int dividerPadding=0x7f030111;


    public static final int dividerVertical=0x7f030112;


    /**
     * From here to drawableTopCompat the values run from 0x7f030117 to 0x7f03011f with no step
     * skipped, nine in a row.
     */
    public static final int drawableBottomCompat=0x7f030117;


    public static final int drawableEndCompat=0x7f030118;


    public static final int drawableLeftCompat=0x7f030119;


    public static final int drawableRightCompat=0x7f03011a;


    public static final int drawableSize=0x7f03011b;


    public static final int drawableStartCompat=0x7f03011c;


    public static final int drawableTint=0x7f03011d;


    public static final int drawableTintMode=0x7f03011e;


    public static final int drawableTopCompat=0x7f03011f;


    public static final int drawerArrowStyle=0x7f030120;


    public static final int dropDownListViewStyle=0x7f030121;


    /**
     * ASCII order puts dropDownListViewStyle first because 'D' (0x44) sorts before 'd' (0x64), and
     * the values follow that order: 0x7f030121 there, 0x7f030122 here.
     */
    public static final int dropdownListPreferredItemHeight=0x7f030122;


    public static final int editTextBackground=0x7f030124;


    public static final int editTextColor=0x7f030125;


    public static final int editTextStyle=0x7f030126;


    public static final int elevation=0x7f030127;


    public static final int expandActivityOverflowButtonDrawable=0x7f03013b;


    public static final int firstBaselineToTopHeight=0x7f030154;


    /**
     * The font names run without a skipped value from 0x7f030169 to 0x7f030174, so a new name
     * placed alphabetically among them has no free value between its neighbours.
     */
    public static final int font=0x7f030169;


    public static final int fontFamily=0x7f03016a;


    public static final int fontProviderAuthority=0x7f03016b;


    public static final int fontProviderCerts=0x7f03016c;


    public static final int fontProviderFetchStrategy=0x7f03016d;


    public static final int fontProviderFetchTimeout=0x7f03016e;


    public static final int fontProviderPackage=0x7f03016f;


    public static final int fontProviderQuery=0x7f030170;


    public static final int fontProviderSystemFontFamily=0x7f030171;


    public static final int fontStyle=0x7f030172;


    public static final int fontVariationSettings=0x7f030173;


    public static final int fontWeight=0x7f030174;


    public static final int gapBetweenBars=0x7f030178;


    public static final int goIcon=0x7f03017a;


    public static final int height=0x7f03017e;


    public static final int hideOnContentScroll=0x7f030185;


    public static final int homeAsUpIndicator=0x7f03018b;


    public static final int homeLayout=0x7f03018c;


    public static final int icon=0x7f03018f;


    public static final int iconTint=0x7f030195;


    public static final int iconTintMode=0x7f030196;


    /**
     * iconTint and iconTintMode come before this field because uppercase 'T' (0x54) sorts below
     * lowercase 'i' (0x69). Their values, 0x7f030195, 0x7f030196 and 0x7f030197, keep that order.
     */
    public static final int iconifiedByDefault=0x7f030197;


    public static final int imageButtonStyle=0x7f030198;


    public static final int indeterminateProgressStyle=0x7f03019a;


    public static final int initialActivityCount=0x7f0301a0;


    public static final int isLightTheme=0x7f0301a2;


    public static final int itemPadding=0x7f0301ac;


    public static final int lastBaselineToBottomHeight=0x7f0301c2;


    /**
     * The next field, lineHeight at 0x7f030207, is 68 above this one at 0x7f0301c3.
     */
    public static final int layout=0x7f0301c3;


    public static final int lineHeight=0x7f030207;


    public static final int listChoiceBackgroundIndicator=0x7f03020a;


    public static final int listChoiceIndicatorMultipleAnimated=0x7f03020b;


    public static final int listChoiceIndicatorSingleAnimated=0x7f03020c;


    public static final int listDividerAlertDialog=0x7f03020d;


    public static final int listItemLayout=0x7f03020e;


    public static final int listLayout=0x7f03020f;


    public static final int listMenuViewStyle=0x7f030210;


    public static final int listPopupWindowStyle=0x7f030211;


    public static final int listPreferredItemHeight=0x7f030212;


    public static final int listPreferredItemHeightLarge=0x7f030213;


    public static final int listPreferredItemHeightSmall=0x7f030214;


    public static final int listPreferredItemPaddingEnd=0x7f030215;


    public static final int listPreferredItemPaddingLeft=0x7f030216;


    public static final int listPreferredItemPaddingRight=0x7f030217;


    public static final int listPreferredItemPaddingStart=0x7f030218;


    /**
     * Reflection returns the same number: AttrIds.class.getField("logo").getInt(null) gives
     * 0x7f030219. The null receiver works because the field is static.
     */
    public static final int logo=0x7f030219;


    public static final int logoDescription=0x7f03021a;


    public static final int maxButtonHeight=0x7f030239;


    public static final int measureWithLargestChild=0x7f030240;


    public static final int menu=0x7f030241;


    public static final int multiChoiceItemLayout=0x7f030263;


    public static final int navigationContentDescription=0x7f030264;


    public static final int navigationIcon=0x7f030265;


    public static final int navigationMode=0x7f030267;


    public static final int numericModifiers=0x7f03026d;


    /**
     * The fields are final, so any assignment to them fails to compile. Reflection cannot change
     * them either, because Field.set rejects static final fields.
     */
    public static final int overlapAnchor=0x7f030274;


    public static final int paddingBottomNoButtons=0x7f030276;


    public static final int paddingEnd=0x7f030278;


    public static final int paddingStart=0x7f03027b;


    public static final int paddingTopNoTitle=0x7f03027c;


    public static final int panelBackground=0x7f03027e;


    public static final int panelMenuListTheme=0x7f03027f;


    public static final int panelMenuListWidth=0x7f030280;


    public static final int popupMenuStyle=0x7f030293;


    public static final int popupTheme=0x7f030294;


    public static final int popupWindowStyle=0x7f030295;


    public static final int preserveIconSpacing=0x7f030299;


    public static final int progressBarPadding=0x7f03029b;


    public static final int progressBarStyle=0x7f03029c;


    public static final int queryBackground=0x7f03029d;


    public static final int queryHint=0x7f03029e;


    public static final int radioButtonStyle=0x7f03029f;


    public static final int ratingBarStyle=0x7f0302a1;


    public static final int ratingBarStyleIndicator=0x7f0302a2;


    public static final int ratingBarStyleSmall=0x7f0302a3;


    public static final int searchHintIcon=0x7f0302b1;


    public static final int searchIcon=0x7f0302b2;


    public static final int searchViewStyle=0x7f0302b3;


    public static final int seekBarStyle=0x7f0302b4;


    public static final int selectableItemBackground=0x7f0302b5;


    public static final int selectableItemBackgroundBorderless=0x7f0302b6;


    /**
     * The steps vary even inside one prefix: showAsAction is 0x7f0302bf, showDividers 0x7f0302c1,
     * showText 0x7f0302c4 and showTitle 0x7f0302c5.
     */
    public static final int showAsAction=0x7f0302bf;


    public static final int showDividers=0x7f0302c1;


    public static final int showText=0x7f0302c4;


    public static final int showTitle=0x7f0302c5;


    public static final int singleChoiceItemLayout=0x7f0302c7;


    public static final int spinBars=0x7f0302d0;


    public static final int spinnerDropDownItemStyle=0x7f0302d1;


    public static final int spinnerStyle=0x7f0302d2;


    public static final int splitTrack=0x7f0302d3;


    public static final int srcCompat=0x7f0302d4;


    /**
     * An underscore name follows the same ASCII rule: this sorts after srcCompat (0x7f0302d4)
     * because 't' follows 'r', and its value 0x7f0302dc is higher.
     */
    public static final int state_above_anchor=0x7f0302dc;


    public static final int subMenuArrow=0x7f0302e7;


    public static final int submitBackground=0x7f0302e8;


    public static final int subtitle=0x7f0302e9;


    public static final int subtitleTextAppearance=0x7f0302eb;


    public static final int subtitleTextColor=0x7f0302ec;


    public static final int subtitleTextStyle=0x7f0302ed;


    public static final int suggestionRowLayout=0x7f0302f1;


    public static final int switchMinWidth=0x7f0302f2;


    public static final int switchPadding=0x7f0302f3;


    public static final int switchStyle=0x7f0302f4;


    public static final int switchTextAppearance=0x7f0302f5;


    /**
     * This is 32 above switchTextAppearance, since 0x315 minus 0x2f5 is 0x20.
     */
    public static final int textAllCaps=0x7f030315;


    public static final int textAppearanceLargePopupMenu=0x7f030320;


    public static final int textAppearanceListItem=0x7f030322;


    public static final int textAppearanceListItemSecondary=0x7f030323;


    public static final int textAppearanceListItemSmall=0x7f030324;


    public static final int textAppearancePopupMenuHeader=0x7f030326;


    public static final int textAppearanceSearchResultSubtitle=0x7f030327;


    public static final int textAppearanceSearchResultTitle=0x7f030328;


    public static final int textAppearanceSmallPopupMenu=0x7f030329;


    public static final int textColorAlertDialogListItem=0x7f03032c;


    public static final int textColorSearchUrl=0x7f03032d;


    public static final int textLocale=0x7f030331;


    public static final int theme=0x7f030333;


    public static final int thickness=0x7f030335;


    public static final int thumbTextPadding=0x7f03033b;


    public static final int thumbTint=0x7f03033c;


    public static final int thumbTintMode=0x7f03033d;


    public static final int tickMark=0x7f030341;


    public static final int tickMarkTint=0x7f030342;


    public static final int tickMarkTintMode=0x7f030343;


    public static final int tint=0x7f030345;


    public static final int tintMode=0x7f030346;


    public static final int title=0x7f030347;


    public static final int titleMargin=0x7f03034b;


    public static final int titleMarginBottom=0x7f03034c;


    public static final int titleMarginEnd=0x7f03034d;


    public static final int titleMarginStart=0x7f03034e;


    public static final int titleMarginTop=0x7f03034f;


    /**
     * A shorter name sorts before its extensions, so titleMargin (0x7f03034b) comes first.
     * titleMargins (0x7f030350) comes last because lowercase 's' follows the uppercase first
     * letters of Bottom, End, Start and Top.
     */
    public static final int titleMargins=0x7f030350;


    public static final int titleTextAppearance=0x7f030351;


    public static final int titleTextColor=0x7f030352;


    public static final int titleTextStyle=0x7f030353;


    public static final int toolbarNavigationButtonStyle=0x7f030355;


    public static final int toolbarStyle=0x7f030356;


    public static final int tooltipForegroundColor=0x7f030357;


    public static final int tooltipFrameBackground=0x7f030358;


    public static final int tooltipText=0x7f03035a;


    public static final int track=0x7f03035e;


    public static final int trackTint=0x7f030365;


    public static final int trackTintMode=0x7f030366;


    /**
     * Hex arithmetic between neighbours counts the skipped values: 0x36f minus 0x366 is 9, so
     * eight values lie unnamed between trackTintMode and this field.
     */
    public static final int ttcIndex=0x7f03036f;


    public static final int viewInflaterClass=0x7f030374;


    public static final int voiceIcon=0x7f030376;


    /**
     * The window names are contiguous from 0x7f03037d to the last field: ten values with none
     * skipped.
     */
    public static final int windowActionBar=0x7f03037d;


    public static final int windowActionBarOverlay=0x7f03037e;


    public static final int windowActionModeOverlay=0x7f03037f;


    public static final int windowFixedHeightMajor=0x7f030380;


    public static final int windowFixedHeightMinor=0x7f030381;


    public static final int windowFixedWidthMajor=0x7f030382;


    public static final int windowFixedWidthMinor=0x7f030383;


    public static final int windowMinWidthMajor=0x7f030384;


    public static final int windowMinWidthMinor=0x7f030385;


    /**
     * This is the highest value in the class, 0x7f030386, which is 2130903040 plus 902, or
     * 2130903942. With actionBarDivider as the lowest, the two bound every value here.
     */
    public static final int windowNoTitle=0x7f030386;


}

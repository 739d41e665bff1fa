/*
 * Holds int ids for view resources as compile-time constants, read through static fields of an
 * abstract class that can't be instantiated directly. Names run in code-point order, with
 * uppercase before lowercase, so confirmView precedes confirmationRootView. Values strictly rise
 * in the same order, so no two entries share a value.
 */
package app.resources;

/** An ids holder class for the view resources. */
public abstract class ViewIds {

  /**
   * Each value is inlined into callers at compile time, so a change here needs those callers
   * rebuilt.
   */
  public static final int addressView = 0x7f0a005d;
  public static final int appointmentListRootView = 0x7f0a006f;
  public static final int appointmentRefreshView = 0x7f0a0070;
  public static final int appointmentsView = 0x7f0a0071;
  public static final int brokerLabelView = 0x7f0a0093;
  public static final int brokerView = 0x7f0a0094;
  public static final int buttonsViewGroup = 0x7f0a00bd;
  /**
   * cancelButton and cancelButtonView are two distinct ids; picking the wrong one gives a
   * different value.
   */
  public static final int cancelButton = 0x7f0a00c0;
  public static final int cancelButtonView = 0x7f0a00c1;
  public static final int codeView = 0x7f0a00e9;
  /**
   * confirmButton and confirmView are separate values, as are confirmationRootView and
   * confirmationRootViewGroup below.
   */
  public static final int confirmButton = 0x7f0a00f9;
  public static final int confirmView = 0x7f0a00fa;
  public static final int confirmationRootView = 0x7f0a00fc;
  public static final int confirmationRootViewGroup = 0x7f0a00fd;
  public static final int consumerLabelView = 0x7f0a0101;
  public static final int consumerView = 0x7f0a0102;
  public static final int contentViewGroup = 0x7f0a010e;
  public static final int dateLabelView = 0x7f0a0126;
  public static final int dateListView = 0x7f0a0127;
  public static final int dayRootView = 0x7f0a0129;
  public static final int dayView = 0x7f0a012a;
  public static final int dayWeekView = 0x7f0a012b;
  public static final int descriptionView = 0x7f0a013e;
  public static final int detailRootViewGroup = 0x7f0a0144;
  public static final int dividerView = 0x7f0a014e;
  /**
   * edit_text uses underscores unlike its neighbours, and sorts after dividerView because 'd'
   * comes before 'm' in emptyImageView.
   */
  public static final int edit_text = 0x7f0a016b;
  public static final int emptyImageView = 0x7f0a0171;
  public static final int emptyTextView = 0x7f0a0172;
  public static final int emptyViewGroup = 0x7f0a0173;
  public static final int endGuideline = 0x7f0a0175;
  /**
   * firstImageView, secondImageView and thirdImageView, like the three TipView entries, are six
   * separate values.
   */
  public static final int firstImageView = 0x7f0a0192;
  public static final int firstTipView = 0x7f0a0193;
  public static final int footerViewGroup = 0x7f0a019f;
  public static final int imageView = 0x7f0a01d3;
  public static final int imageViewGroup = 0x7f0a01d4;
  public static final int importantLabelView = 0x7f0a01e2;
  public static final int itemLoadingView = 0x7f0a01f8;
  public static final int loadingView = 0x7f0a0219;
  public static final int loadingViewGroup = 0x7f0a021a;
  public static final int mapButtonView = 0x7f0a0224;
  public static final int neighborhoodView = 0x7f0a02ac;
  public static final int priceView = 0x7f0a02f0;
  public static final int publisherLabelView = 0x7f0a02fa;
  public static final int publisherView = 0x7f0a02fb;
  public static final int scheduleRootViewGroup = 0x7f0a0326;
  public static final int schedulerAppointmentsViewGroup = 0x7f0a0327;
  public static final int schedulerPagerView = 0x7f0a0328;
  public static final int schedulerTabLineView = 0x7f0a0329;
  public static final int schedulerTabView = 0x7f0a032a;
  public static final int scrollView = 0x7f0a032f;
  public static final int secondImageView = 0x7f0a033c;
  public static final int secondTipView = 0x7f0a033d;
  public static final int slotLabelView = 0x7f0a0352;
  public static final int startGuideline = 0x7f0a0369;
  public static final int statusView = 0x7f0a036f;
  /**
   * text_input_layout sorts before thirdImageView because "te" comes before "th".
   */
  public static final int text_input_layout = 0x7f0a039a;
  public static final int thirdImageView = 0x7f0a03b9;
  public static final int thirdTipView = 0x7f0a03ba;
  public static final int timeListView = 0x7f0a03bc;
  public static final int timeRootView = 0x7f0a03bd;
  public static final int timeView = 0x7f0a03be;
  public static final int titleLabelView = 0x7f0a03c1;
  public static final int titleView = 0x7f0a03c2;
  public static final int titleViewGroup = 0x7f0a03c3;
  /**
   * The last entry, and the highest value in this class.
   */
  public static final int toolbarView = 0x7f0a03c8;
}

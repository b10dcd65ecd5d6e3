package androidx.coordinatorlayout;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int coordinatorLayoutStyle = 2130903354;
    public static int keylines = 2130903632;
    public static int layout_anchor = 2130903644;
    public static int layout_anchorGravity = 2130903645;
    public static int layout_behavior = 2130903646;
    public static int layout_dodgeInsetEdges = 2130903691;
    public static int layout_insetEdge = 2130903700;
    public static int layout_keyline = 2130903701;
    public static int statusBarBackground = 2130904022;
  }

  public static final class id {
    private id() {}

    public static int bottom = 2131296359;
    public static int end = 2131296434;
    public static int left = 2131296493;
    public static int none = 2131296570;
    public static int right = 2131296618;
    public static int start = 2131296679;
    public static int top = 2131296724;
  }

  public static final class style {
    private style() {}

    public static int Widget_Support_CoordinatorLayout = 2131887237;
  }

  public static final class styleable {
    private styleable() {}

    public static int CoordinatorLayout_Layout_android_layout_gravity = 0;
    public static int CoordinatorLayout_Layout_layout_anchor = 1;
    public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;
    public static int CoordinatorLayout_Layout_layout_behavior = 3;
    public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
    public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
    public static int CoordinatorLayout_Layout_layout_keyline = 6;
    public static int CoordinatorLayout_keylines = 0;
    public static int CoordinatorLayout_statusBarBackground = 1;

    public static int[] CoordinatorLayout = { 2130903632, 2130904022 };

    public static int[] CoordinatorLayout_Layout = {
      16842931,
      2130903644,
      2130903645,
      2130903646,
      2130903691,
      2130903700,
      2130903701
    };
  }
}

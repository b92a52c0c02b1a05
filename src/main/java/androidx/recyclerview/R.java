package androidx.recyclerview;

public final class R {

    private R() {}

    public static final class attr {
        public static int fastScrollEnabled = 2130903487;
        public static int fastScrollHorizontalThumbDrawable = 2130903488;
        public static int fastScrollHorizontalTrackDrawable = 2130903489;
        public static int fastScrollVerticalThumbDrawable = 2130903490;
        public static int fastScrollVerticalTrackDrawable = 2130903491;
        public static int layoutManager = 2130903637;
        public static int recyclerViewStyle = 2130903926;
        public static int reverseLayout = 2130903932;
        public static int spanCount = 2130903987;
        public static int stackFromEnd = 2130903993;

        private attr() {}
    }

    public static final class dimen {
        public static int fastscroll_default_thickness = 2131099794;
        public static int fastscroll_margin = 2131099795;
        public static int fastscroll_minimum_range = 2131099796;
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131099804;
        public static int item_touch_helper_swipe_escape_max_velocity = 2131099805;
        public static int item_touch_helper_swipe_escape_velocity = 2131099806;

        private dimen() {}
    }

    public static final class id {
        public static int item_touch_helper_previous_elevation = 2131296485;

        private id() {}
    }

    public static final class styleable {
        public static int RecyclerView_android_clipToPadding = 1;
        public static int RecyclerView_android_descendantFocusability = 2;
        public static int RecyclerView_android_orientation = 0;
        public static int RecyclerView_fastScrollEnabled = 3;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static int RecyclerView_layoutManager = 8;
        public static int RecyclerView_reverseLayout = 9;
        public static int RecyclerView_spanCount = 10;
        public static int RecyclerView_stackFromEnd = 11;
        public static int[] RecyclerView;

        static {
            int[] iArr = new int[12];
            iArr[0] = 16842948;
            iArr[1] = 16842987;
            iArr[2] = 16842993;
            iArr[3] = 2130903487;
            iArr[4] = 2130903488;
            iArr[5] = 2130903489;
            iArr[6] = 2130903490;
            iArr[7] = 2130903491;
            iArr[8] = 2130903637;
            iArr[9] = 2130903932;
            iArr[10] = 2130903987;
            iArr[11] = 2130903993;
            RecyclerView = iArr;
        }

        private styleable() {}
    }
}

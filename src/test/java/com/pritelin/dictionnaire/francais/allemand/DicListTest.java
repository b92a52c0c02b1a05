package com.pritelin.dictionnaire.francais.allemand;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class DicListTest {
    ActivityController<Dic_List> controller;
    Dic_List list;
    RecyclerView rows;

    @Before
    public void openList() {
        DBHelper.TABLE_NAME = "data1";
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        controller = Robolectric.buildActivity(Dic_List.class).setup();
        list = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rows = list.findViewById(R.id.listRecipes);
    }

    String headword(int position) {
        TextView text = rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txtRecipeName);
        return text.getText().toString();
    }

    int icon(int position) {
        ImageView flag = rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imgPreview);
        return shadowOf(flag.getBackground()).getCreatedFromResId();
    }

    @Test
    public void listsEveryHeadwordOfData1WithItsIcon() {
        assertEquals(7, rows.getAdapter().getItemCount());
        assertEquals("abeille", headword(0));
        assertEquals("soleil", headword(6));
        assertEquals(R.drawable.icon, icon(0));
    }
}

/*
 * Tests SearchActivity opened from the home search icon: tapping hot terms, typing keywords, the
 * history kept in the "SouSuoLiShi" preferences, and the blank and no-match cases. Typing alone
 * brings up results, while the history is written only for searches made through a hot term or the
 * search button. It is stored with the newest term first and a comma after each entry. count
 * reports -1 while a list has no adapter, so waits built on it cannot pass before loading.
 */
package com.dallaza.xiangread.store;

import static com.dallaza.xiangread.store.StoreTest.bookOpened;
import static com.dallaza.xiangread.store.StoreTest.homeList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.xiangread.JobTest;
import com.dallaza.xiangread.MainActivity;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.fragment.home.sousuo.SearchActivity;

import org.junit.Test;

/** Search: hot terms, keyword results, history, the empty keyword and the empty result. */
public class SearchTest extends JobTest {

    static int count(SearchActivity search, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) search.findViewById(list)).getAdapter();
        // -1 tells "no adapter yet" apart from an empty one, so a wait for 0 cannot pass before
        // the list is set up.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    static SearchActivity openSearch() {
        MainActivity main = launch(MainActivity.class);
        // Waiting for the home list makes sure the main screen has loaded before the search icon
        // is clicked.
        homeList(main, 0, 8);
        main.findViewById(R.id.search_white_242x).performClick();
        SearchActivity search = follow(main, SearchActivity.class);
        waitFor("hot terms", () -> count(search, R.id.hot_recycle) == 8);
        return search;
    }

    @Test
    public void hotTermKeywordHistoryAndClear() {
        SearchActivity search = openSearch();
        RecyclerView hot = search.findViewById(R.id.hot_recycle);
        // settle lets the hot list lay out its children so getChildAt(0) is not null.
        settle();
        String term = ((TextView) hot.getChildAt(0).findViewById(R.id.hot_search_title)).getText().toString();
        hot.getChildAt(0).performClick();
        assertEquals(term, ((EditText) search.findViewById(R.id.edittext_sou)).getText().toString());
        waitFor("results", () -> count(search, R.id.jieguo_sou) > 0);
        // Every saved entry is followed by a comma, so the tapped term comes first as term + ",".
        assertTrue(prefs("SouSuoLiShi").getString("history", "").startsWith(term + ","));

        ((EditText) search.findViewById(R.id.edittext_sou)).setText("青云");
        // Setting the text triggers the search without the button; only one book matches 青云, and
        // it opens as 103.
        waitFor("the matching book", () -> count(search, R.id.jieguo_sou) == 1);
        RecyclerView results = search.findViewById(R.id.jieguo_sou);
        settle();
        results.getChildAt(0).performClick();
        assertEquals(103, bookOpened(search));

        ((EditText) search.findViewById(R.id.edittext_sou)).setText("");
        // Clearing the box shows the history again; it holds one entry because the typed 青云 was
        // never saved.
        assertEquals(View.VISIBLE, search.findViewById(R.id.jilu_sou).getVisibility());
        assertEquals(1, count(search, R.id.jilu_sou));
        search.findViewById(R.id.clear_sou).performClick();
        assertEquals(0, count(search, R.id.jilu_sou));
        // The clear button empties both the history list and the stored string.
        assertEquals("", prefs("SouSuoLiShi").getString("history", ""));
    }

    @Test
    public void blankKeywordIsNotSentAndNoMatchShowsTheEmptyState() {
        SearchActivity search = openSearch();
        EditText box = search.findViewById(R.id.edittext_sou);
        box.setText("青云"); // typed and shown, but not searched with the button: not saved
        waitFor("the matching book", () -> count(search, R.id.jieguo_sou) == 1);
        // A keyword of spaces only: the button press is expected neither to search nor to save it.
        box.setText("   ");
        search.findViewById(R.id.but_sousuo).performClick();
        settle();
        assertEquals(View.VISIBLE, search.findViewById(R.id.hot_recycle).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.jieguo_sou).getVisibility());
        assertEquals("", prefs("SouSuoLiShi").getString("history", ""));

        // A keyword with no match shows the empty view and recommendations instead of results.
        box.setText("没有这本书");
        waitFor("the empty state", () -> search.findViewById(R.id.sou_kong).getVisibility() == View.VISIBLE);
        waitFor("recommendations", () -> count(search, R.id.tuijian_recycle_sou) > 0);
        assertEquals(View.GONE, search.findViewById(R.id.jieguo_sou).getVisibility());
    }

    @Test
    public void historyKeepsTheLatestEightWithoutRepeats() {
        SearchActivity search = openSearch();
        EditText box = search.findViewById(R.id.edittext_sou);
        // Trace: the first eight terms fill the history; "长安" as the ninth pushes out the oldest,
        // "剑"; the second "医" moves to the front instead of being added twice, giving
        // 医,长安,锦,星,月,风,龙,仙.
        for (String term : new String[] {"剑", "医", "仙", "龙", "风", "月", "星", "锦", "长安", "医"}) {
            box.setText(term);
            search.findViewById(R.id.but_sousuo).performClick();
        }
        assertEquals("医,长安,锦,星,月,风,龙,仙,", prefs("SouSuoLiShi").getString("history", ""));
        waitFor("eight history chips", () -> count(search, R.id.jilu_sou) == 8);
    }
}

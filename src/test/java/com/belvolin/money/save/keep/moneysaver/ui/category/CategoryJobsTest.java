/*
 * Robolectric tests for the category manager reached from the main screen's account tab. They
 * cover the expense and income tabs, adding categories, refusing a duplicate unique name, renaming
 * and deleting through the row menu, and storing a new order from the sort screen. Every check
 * compares what the adapters show with the database rows read through db, which setUp replaces
 * with a fresh database before each test. Navigation goes through the Screens helpers click, next
 * and waitFor, so each step waits for the screen that the previous click started.
 */
package com.belvolin.money.save.keep.moneysaver.ui.category;

import static com.belvolin.money.save.keep.moneysaver.testutil.Screens.click;
import static com.belvolin.money.save.keep.moneysaver.testutil.Screens.next;
import static com.belvolin.money.save.keep.moneysaver.testutil.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolin.money.save.keep.moneysaver.MainActivity;
import com.belvolin.money.save.keep.moneysaver.R;
import com.belvolin.money.save.keep.moneysaver.db.model.CategoryModel;
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.RecordEntity;
import com.belvolin.money.save.keep.moneysaver.testutil.Screens;
import com.belvolin.money.save.keep.moneysaver.testutil.TestDb;
import com.belvolin.money.save.keep.moneysaver.ui.account.AccountFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ApiResponse;
import unnamed.CreateCategoryTask;
import unnamed.DatabaseHolder;

@RunWith(RobolectricTestRunner.class)
public class CategoryJobsTest {
    /**
     * Fresh per test and shared by the helpers and assertions, so database reads see the same
     * instance the app writes to.
     */
    private JQDatabase db;

    @Before
    public void setUp() {
        db = TestDb.fresh();
    }

    /**
     * Returns the stored categories of one type (0 expense list, 1 second tab), which serve as the
     * expected counts and order for the adapters.
     */
    private List<CategoryModel> ofType(int type) throws Exception {
        List<CategoryModel> out = new ArrayList<>();
        for (CategoryModel c : TestDb.io(() -> db.getRecordDao().getCategoryList())) {
            if (c.getType() == type) {
                out.add(c);
            }
        }
        return out;
    }

    /** The account tab's category row, as a user reaches it from the main screen. */
    private CategoryManagerActivity openManager() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ll_tab_account));
        click(Screens.fragment(main, AccountFragment.class).binding.categoryLayout);
        CategoryManagerActivity manager = next(main, CategoryManagerActivity.class);
        // The adapter fills asynchronously, and an empty adapter would make every later row lookup
        // fail.
        waitFor(() -> manager.adapter.getItemCount() > 0);
        return manager;
    }

    /** Opens the row's menu and clicks entry 0 (edit) or 1 (delete). */
    private void rowMenu(CategoryManagerActivity manager, int row, int entry) {
        RecyclerView list = manager.mDataBinding.recyclerView;
        // Measuring and laying out into a 1080x5000 box creates view holders for the rows. Without
        // it findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        click(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ivItemMenu));
        // The row menu is a popup window whose content children are the entries, in the order edit
        // then delete.
        ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(menu.getChildAt(entry));
    }

    @Test
    public void manageShowsBothTabs() throws Exception {
        CategoryManagerActivity manager = openManager();
        // With the first tab selected, the adapter must hold exactly the type-0 categories.
        assertEquals(ofType(0).size(), manager.adapter.getItemCount());
        assertEquals(0, manager.adapter.getItem(0).getType());
        click(manager.mDataBinding.tabLayout.getTabAt(1).getView());
        // The tab switch reloads asynchronously, so the test waits until the first item is of type
        // 1 before comparing counts.
        waitFor(() -> manager.adapter.getItem(0).getType() == 1);
        assertEquals(ofType(1).size(), manager.adapter.getItemCount());
    }

    private void addCategory(CategoryManagerActivity manager, String name) throws Exception {
        // Each add goes through the real editor: type a name, submit, and wait for the editor to
        // finish, which marks the save as done.
        click(manager.mDataBinding.tvAddCategory);
        CategoryEditActivity editor = next(manager, CategoryEditActivity.class);
        editor.mDataBinding.etName.setText(name);
        click(editor.mDataBinding.tvSubmit);
        waitFor(editor::isFinishing);
    }

    /** Two new categories are stored and listed; the same unique name is refused with 10003. */
    @Test
    public void addTwoCategoriesAndRefuseDuplicate() throws Exception {
        CategoryManagerActivity manager = openManager();
        int before = manager.adapter.getItemCount();
        addCategory(manager, "Pets");
        addCategory(manager, "Garden");
        // The manager must list both new categories without being reopened.
        waitFor(() -> manager.adapter.getItemCount() == before + 2);
        // Keeps the last type-0 category named Pets. If none exists, pets stays null and the next
        // line throws.
        CategoryModel pets = null;
        for (CategoryModel c : ofType(0)) {
            pets = "Pets".equals(c.getName()) ? c : pets;
        }
        String unique = pets.getUniqueName();
        AtomicReference<Object> answer = new AtomicReference<>();
        TestDb.io(() -> {
            // Runs the create task directly, off the main thread, with the existing unique name.
            // answer::set captures whatever response it hands back.
            new CreateCategoryTask(new DatabaseHolder(), unique, answer::set, 0, "food", "Pets again").run();
            return null;
        });
        // The refusal arrives as an ApiResponse whose error text carries code=10003.
        assertTrue(String.valueOf(((ApiResponse<?>) answer.get()).error).contains("code=10003"));
        // The count is still before + 2, so the refused duplicate added no row.
        assertEquals(before + 2, ofType(0).size());
    }

    /** The row menu's edit opens the editor on that category; saving renames it. */
    @Test
    public void editRenamesCategory() throws Exception {
        CategoryManagerActivity manager = openManager();
        CategoryModel first = manager.adapter.getItem(0);
        // Entry 0 of the first row's menu is edit.
        rowMenu(manager, 0, 0);
        CategoryEditActivity editor = next(manager, CategoryEditActivity.class);
        // The editor must load the chosen category's current name before the test overwrites it.
        waitFor(() -> first.getName().equals(editor.mDataBinding.etName.getText().toString()));
        editor.mDataBinding.etName.setText("Renamed");
        click(editor.mDataBinding.tvSubmit);
        // The list updates in place, and the stored row is checked by id so the rename is known to
        // be persisted.
        waitFor(() -> "Renamed".equals(manager.adapter.getItem(0).getName()));
        assertEquals("Renamed", TestDb.io(() -> db.getRecordDao().getCategoryById(first.getId())).getName());
    }

    /** Delete after confirming removes the category and the records filed under it. */
    @Test
    public void deleteRemovesCategoryAndItsRecords() throws Exception {
        CategoryManagerActivity manager = openManager();
        CategoryModel first = manager.adapter.getItem(0);
        int before = manager.adapter.getItemCount();
        RecordEntity record = new RecordEntity();
        record.setAmount(12);
        // A fixed timestamp is enough, since only the link to the category matters here.
        record.setTime(1_700_000_000_000L);
        record.setCategoryUniqueName(first.getUniqueName());
        // The record's id is kept so its removal can be checked after the category is deleted.
        long recordId = TestDb.io(() -> db.getAccountDao().insertRecord(record));
        rowMenu(manager, 0, 1);
        // Delete asks for confirmation first, and nothing is removed until the positive button is
        // clicked.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> manager.adapter.getItemCount() == before - 1);
        assertNull(TestDb.io(() -> db.getRecordDao().getCategoryById(first.getId())));
        // Deleting the category must also remove records filed under its unique name.
        assertNull(TestDb.io(() -> db.getAccountDao().getRecordById(recordId)));
    }

    /** Dragging the first row below the second and saving stores the new category_order. */
    @Test
    public void moveAndSaveOrder() throws Exception {
        CategoryManagerActivity manager = openManager();
        click(manager.mDataBinding.tvSort);
        CategorySortActivity sort = next(manager, CategorySortActivity.class);
        waitFor(() -> sort.adapter.getItemCount() > 1);
        // Ids are taken before the move because the adapter's items list is reordered by it.
        long firstId = sort.adapter.items.get(0).getId();
        long secondId = sort.adapter.items.get(1).getId();
        RecyclerView list = sort.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        // Reflection reaches the activity's private itemTouchHelper and its mCallback. Calling
        // onMove on it swaps rows 0 and 1 the way a finished drag would, without simulating a
        // touch gesture.
        Field helperField = CategorySortActivity.class.getDeclaredField("itemTouchHelper");
        helperField.setAccessible(true);
        Field callbackField = ItemTouchHelper.class.getDeclaredField("mCallback");
        callbackField.setAccessible(true);
        ItemTouchHelper.Callback drag = (ItemTouchHelper.Callback) callbackField.get(helperField.get(sort));
        drag.onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
        // The save action writes the adapter's current order to the database.
        shadowOf(sort).clickMenuItem(R.id.action_save);
        // The lambda rethrows as unchecked because waitFor's condition cannot throw checked
        // exceptions.
        waitFor(() -> {
            try {
                return TestDb.io(() -> db.getRecordDao().getCategoryById(firstId)).getOrder() == 1;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // After the swap the former first row has order 1 and the former second has order 0, and
        // the category list is read back in that stored order.
        assertEquals(0, TestDb.io(() -> db.getRecordDao().getCategoryById(secondId)).getOrder());
        assertEquals(secondId, ofType(0).get(0).getId());
    }
}

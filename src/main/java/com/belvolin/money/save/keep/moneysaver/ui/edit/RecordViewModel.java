/*
 * Backs the record editor: keypad input builds an arithmetic expression whose value is published
 * as resultText, alongside the category grid, note, date, currency and asset chosen for the
 * record. Category lists arrive through onCategoriesLoaded and an edited record through
 * onRecordLoaded, in either order, both resolving the selected category by unique name. Category
 * changes posted on EventBus trigger reloads between onCreate and onDestroy. save checks amount
 * and category, converts into the asset's currency when an asset is selected, writes the record on
 * the disk executor and posts an add or update event.
 */
package com.belvolin.money.save.keep.moneysaver.ui.edit;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import com.belvolin.money.save.keep.moneysaver.R;
import com.belvolin.money.save.keep.moneysaver.db.model.AssetModel;
import com.belvolin.money.save.keep.moneysaver.db.model.CategoryModel;
import com.belvolin.money.save.keep.moneysaver.db.model.Record;
import com.belvolin.money.save.keep.moneysaver.db.model.RecordType;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.CurrencyEntity;

import com.belvolin.money.save.keep.moneysaver.eventbus.EventRecordAdd;
import com.belvolin.money.save.keep.moneysaver.eventbus.EventRecordUpdate;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountItemState;
import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.AppExecutors;
import unnamed.AssetHomeItem;
import unnamed.BaseViewModel;
import unnamed.CategoriesCallback;
import unnamed.CategoryRepository;
import org.greenrobot.eventbus.EventBus;
import com.belvolin.money.save.keep.moneysaver.eventbus.EventCategoryAdd;
import com.belvolin.money.save.keep.moneysaver.eventbus.EventCategoryDel;
import com.belvolin.money.save.keep.moneysaver.eventbus.EventCategoryOrderChange;
import com.belvolin.money.save.keep.moneysaver.eventbus.EventCategoryUpdate;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import unnamed.RepositoryRunnable;
import unnamed.StringUtils;
import unnamed.StringUtils2;
import unnamed.ToastUtils;
import org.greenrobot.eventbus.Subscribe;

public class RecordViewModel extends BaseViewModel implements LifecycleObserver {

    /**
     * 格式化换算后的金额
     */
    public DecimalFormat amountFormat = new DecimalFormat("0.00");
    /**
     * 格式化汇率
     */
    public DecimalFormat rateFormat = new DecimalFormat("0.0000", DecimalFormatSymbols.getInstance(Locale.ROOT));

    public CategoryRepository repository;
    public AppExecutors appExecutors;

    /**
     * The record being edited, or null for a new one; save also treats an id of zero or less as
     * new.
     */
    public Record record;

    /**
     * Picks which category type is loaded and which category events trigger a reload; it is set by
     * the caller, not here.
     */
    public RecordType recordType;

    public SimpleDateFormat dateFormat;

    public MutableLiveData<String> noteText = new MutableLiveData<>("");

    /**
     * Set by convertAmount: the amount in the asset's currency, or the plain amount when no
     * conversion applies.
     */
    public double convertedAmount = 0.0;

    /**
     * Factor from the entered currency to the asset's, 1.0 when none applies; save stores it as
     * the account rate.
     */
    public double exchangeRate = 1.0;

    /**
     * 选中的时间（毫秒）
     */
    public long timestamp;

    public String pendingText = "";

    public Double amount = 0.0;

    public String symbol = "";

    /** 计算结果显示文本 */
    public MutableLiveData<String> resultText = new MutableLiveData<>();

    /**
     * The raw keypad input, such as "12+3.5"; it starts empty and is only ever set to strings,
     * which appendOperator and calculate rely on.
     */
    public MutableLiveData<String> expression = new MutableLiveData<>("");
    /** 日期显示文本 */
    public MutableLiveData<String> dateText = new MutableLiveData<>("");

    /**
     * Extra last grid cell that save refuses as a category by identity.
     */
    public AccountItemState allCategory;

    public MutableLiveData<AccountItemState> selectedCategory = new MutableLiveData<>();
    public MutableLiveData<List<AccountItemState>> categories = new MutableLiveData<>();

    public MutableLiveData<CurrencyEntity> currency = new MutableLiveData<>();

    public MutableLiveData<String> rateText = new MutableLiveData<>();
    public MutableLiveData<String> convertedText = new MutableLiveData<>();

    public MutableLiveData<Boolean> hintVisible = new MutableLiveData<>();

    /**
     * Only kind 2 counts as an asset, whose item is cast to AssetModel; null or any other kind
     * skips conversion.
     */
    public AssetHomeItem assetSelection = null;

    public MutableLiveData<Boolean> rateVisible = new MutableLiveData<>();

    /**
     * Posted with null to close the editor, when the edited record's category is deleted or a
     * loaded record is null.
     */
    public MutableLiveData<Void> dismissEvent = new MutableLiveData<>();

    public MutableLiveData<Action<Activity>> navigation = new MutableLiveData<>();

    /**
     * Field initializers, aliases included, have already run when this body starts.
     * AppContextHolder.context must be set before the model is created.
     */
    public RecordViewModel() {
        CategoryModel categoryModel = new CategoryModel();
        categoryModel.setIcon("moneysaver.ic.category_setting");
        categoryModel.setName(AppContextHolder.context.getString(R.string.category_all));
        allCategory = new AccountItemState(categoryModel);
        dateFormat = new SimpleDateFormat(AppContextHolder.context.getString(R.string.date_picker_format), Locale.getDefault());
        resultText.setValue("0");
        timestamp = System.currentTimeMillis();
        dateText.setValue(dateFormat.format(new Date(timestamp)));
        repository = new CategoryRepository();
        appExecutors = repository.appExecutors;
    }

    // ════════════════════════════════════════
    // 1. 核心计算逻辑
    // ════════════════════════════════════════

    /* 内部是否正在等待输入运算数字（防止连续输入两个运算符） */
    public boolean operatorPending = false;

    /**
     * Any non-operator key lands here, "." included; clearing operatorPending lets calculate run
     * again, so "9+" followed by "3" shows 12.
     */
    public void appendDigit(String digit) {
        this.expression.setValue(this.expression.getValue() + digit);
        operatorPending = false;
        this.calculate();
    }

    public void appendOperator(String op) {
        String cur = this.expression.getValue();
        // 空表达式或上一个就是运算符时，忽略
        if (cur.isEmpty() || operatorPending) return;
        // A trailing operator left while operatorPending is false is replaced, not doubled: "9+"
        // with "-" becomes "9-". Because empty input ignores operators, a negative amount can't be
        // typed.
        if (cur.endsWith("-") || cur.endsWith("+") || cur.endsWith("*") || cur.endsWith("/")) {
            cur = cur.substring(0, cur.length() - 1);
        }
        this.expression.setValue(cur + op);
        operatorPending = true;
        // 运算符不触发计算，结果保持不变
    }

    /**
     * 写入 resultText：
     * 若表达式以 "." / 运算符结尾，去掉末尾字符后求值；求值失败写入 "Error"。
     */
    public final void calculate() {
        // While operatorPending is set, resultText keeps the value from before the operator, so
        // "10+5" shows 15 and still does after "+". Whole results print without decimals, others
        // with two: "1.1*6" gives 6.6000000000000005, shown as "6.60".
        String expr = this.expression.getValue();
        // 仅表达式末尾不是运算符时才实时求值，避免 "9-" 这种尚未完成的表达式误报错
        if (operatorPending) return;
        if (expr.isEmpty()) {
            this.resultText.setValue("");
            return;
        }
        try {
            String safe = expr;
            // 以 "." 或运算符结尾时去掉末尾字符再求值
            if (!safe.endsWith(".") && !safe.endsWith("-") && !safe.endsWith("+")
                    && !safe.endsWith("*") && !safe.endsWith("/")) {
                double value = this.evaluate(safe);
                // (int) caps at Integer.MAX_VALUE, so a whole value above it fails the test and
                // prints as 3000000000.00; "5/0" gives Infinity, printed as "Infinity" rather than
                // "Error".
                this.resultText.setValue(value == (int) value
                        ? String.valueOf((int) value)
                        : String.format(Locale.ROOT, "%.2f", value));
                return;
            }
            // Only one trailing character is dropped: "12." evaluates "12", while a lone "."
            // becomes empty, which the parser rejects, so resultText shows "Error".
            safe = safe.substring(0, safe.length() - 1);
            double value = this.evaluate(safe);
            if (value == (int) value) {
                this.resultText.setValue(String.valueOf((int) value));
            } else {
                this.resultText.setValue(String.format(Locale.ROOT, "%.2f", value));
            }
        } catch (Exception e) {
            this.resultText.setValue("Error");
        }
    }

    /**
     * 极简递归下降表达式求值器，支持 + - * / 和小数点。
     * 输入例如 "0.2+0.4*2" 或 "1.1*6"。
     */
    public final double evaluate(String expression) {
        // 处理类似"1.*6"的输入：
        // 用正则替换：当“数字后跟点且点后无数字”时，追加0
        String fixed = expression.replaceAll("(?<=\\d)\\.(?=\\D|$)", ".0");
        // The regex appends 0 to a dot that follows a digit and precedes a non-digit or the end:
        // "1.*6" becomes "1.0*6". Parser splits the grammar into three levels, giving * and /
        // precedence and left-to-right grouping: "0.2+0.4*2" is 0.2 + 0.8 = 1.
        class Parser {
            int pos = -1, ch;

            void advance() {
                ++pos;
                ch = pos < fixed.length() ? fixed.charAt(pos) : -1;
            }

            boolean eat(int charToEat) {
                while (ch == ' ') advance();
                if (ch == charToEat) {
                    advance();
                    return true;
                }
                return false;
            }

            double parseExpression() {
                double x = parseTerm();
                for (; ; ) {
                    if (eat('+')) x += parseTerm();
                    else if (eat('-')) x -= parseTerm();
                    else return x;
                }
            }

            double parseTerm() {
                double x = parseFactor();
                for (; ; ) {
                    if (eat('*')) x *= parseFactor();
                    else if (eat('/')) x /= parseFactor();
                    else return x;
                }
            }

            double parseFactor() {
                if (eat('+')) return parseFactor();
                if (eat('-')) return -parseFactor();

                double x;
                int startPos = pos;
                if (eat('(')) {
                    x = parseExpression();
                    // A missing closing bracket is accepted, since eat just returns false: "(2+3"
                    // evaluates to 5.
                    eat(')');
                } else if ((ch >= '0' && ch <= '9') || ch == '.') {
                    while ((ch >= '0' && ch <= '9') || ch == '.') advance();
                    String numStr = fixed.substring(startPos, pos);
                    x = Double.parseDouble(numStr);
                } else {
                    throw new RuntimeException("Unexpected: " + (char) ch);
                }
                return x;
            }
        }
        Parser parser = new Parser();
        parser.advance();
        double val = parser.parseExpression();
        // Leftover input is rejected: for "2)" parsing stops at ")" and the exception is thrown
        // here.
        if (parser.pos < fixed.length())
            throw new RuntimeException("Unexpected: " + (char) parser.ch);
        return val;
    }

    /**
     * 转化金额
     */
    public void convertAmount() {
        // Uses postValue, so it may run off the main thread. Without an asset of kind 2,
        // convertedAmount and exchangeRate keep their old values; save reads them only when an
        // asset is set.
        if (assetSelection == null || assetSelection.kind != 2) {
            rateVisible.postValue(false);
            return;
        }
        AssetModel asset = (AssetModel) assetSelection.item;
        String cny = asset.getCny();
        String assetCurrencySymbol = asset.getCurrencySymbol();
        Double assetCurrencyRate = asset.getCurrencyRate();

        CurrencyEntity selectedCurrency = this.currency.getValue();
        // Conversion applies when a currency is chosen and its code differs from the asset's;
        // otherwise the amount carries over at rate 1.
        if (selectedCurrency != null && !selectedCurrency.getCny().equals(cny)) {
            rateVisible.postValue(true);
            Double baseAmount = 0.0;
            try {
                // Parsed from resultText, not the expression; "", "Error" or other unparseable
                // text counts as 0.
                baseAmount = Double.parseDouble(resultText.getValue());
            } catch (NumberFormatException ignored) {
            }
            // Example: asset rate 7.2 and currency rate 0.9 give about 8, so 10 converts to 80,
            // shown as the asset symbol then "80.00" and rate "8.0000"; rateFormat uses
            // Locale.ROOT for a dot separator, while amountFormat follows the default locale.
            Double rate = assetCurrencyRate / selectedCurrency.getRate();
            Double convertedAmount = baseAmount * rate;
            this.convertedAmount = convertedAmount;
            this.exchangeRate = rate;
            rateText.postValue(rateFormat.format(rate));
            convertedText.postValue(StringUtils.newBuilder(assetCurrencySymbol)
                    .append(amountFormat.format(convertedAmount)).toString());
        } else {
            rateVisible.postValue(false);
            convertedAmount = 0.0;
            try {
                convertedAmount = Double.parseDouble(resultText.getValue());
            } catch (NumberFormatException ignored) {
            }
            exchangeRate = 1.0;
        }
    }

    /**
     * Each item is selected only if its unique name matches; with several matches the last becomes
     * selectedCategory. When nothing matches, all items are cleared but selectedCategory keeps its
     * old value. setValue requires the main thread.
     */
    public final void selectByUniqueName(List<AccountItemState> items, String uniqueName) {
        if (items == null)
            return;
        AccountItemState selectedItem = null;
        for (AccountItemState item : items) {
            item.selected = StringUtils2.isEqual(item.model.getUniqueName(), uniqueName);
            if (item.selected) {
                selectedItem = item;
            }
        }
        if (selectedItem != null) {
            selectedItem.selected = true;
            this.selectedCategory.setValue(selectedItem);
        }
    }

    /**
     * Loads categories for whatever recordType holds at call time on the repository's disk
     * executor, with a callback built around this model.
     */
    public final void reloadCategories() {
        CategoryRepository repository = this.repository;
        repository.appExecutors.diskIo.execute(
                new RepositoryRunnable(repository, recordType, new CategoriesCallback(this, 6), 2));
    }

    /**
     * The lifecycle adapter calls this on ON_CREATE and onDestroy on ON_DESTROY; EventBus refuses
     * a second register of the same subscriber, so the two must stay paired.
     */
    @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner provider) {
        EventBus.getDefault().register(this);
    }

    @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner provider) {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddCategory(EventCategoryAdd event) {
        reloadCategories();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCategoryDel(EventCategoryDel event) {
        // Deleting the edited record's category closes the editor; otherwise only deletions of the
        // shown type (0 expense, 1 income) reload, while additions and updates reload whatever
        // their type.
        if (this.record != null && event.getCategoryUniqueName().equals(this.record.getCategoryUniqueName())) {
            dismissEvent.postValue(null);
        } else {
            if (event.getCategoryType() == 0 && this.recordType == RecordType.EXPENSE) {
                reloadCategories();
            }
            if (event.getCategoryType() == 1 && this.recordType == RecordType.INCOME) {
                reloadCategories();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCategoryOrderChange(EventCategoryOrderChange event) {
        if (event.getCategoryType() == 0 && this.recordType == RecordType.EXPENSE) {
            reloadCategories();
        }
        if (event.getCategoryType() == 1 && this.recordType == RecordType.INCOME) {
            reloadCategories();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateCategory(EventCategoryUpdate event) {
        reloadCategories();
    }

    // ════════════════════════════════════════
    // The names the record editor screen and its dialogs read
    // ════════════════════════════════════════

    /** The note, as the note dialog's confirm writes it. */
    public MutableLiveData<String> note = noteText;
    /**
     * The aliases are the same LiveData objects as their targets, so writes through any name reach
     * all of them; they must stay declared after their targets, as field initializers run in
     * textual order.
     */
    public MutableLiveData<String> expressionText = expression;
    /** The selected category: shown in the amount row and highlighted in the grid. */
    public MutableLiveData<AccountItemState> selected = selectedCategory;
    public MutableLiveData<AccountItemState> category = selectedCategory;
    /** The amount converted into the asset's currency, shown while rateVisible is true. */
    public MutableLiveData<String> calculation = convertedText;
    /** The page of the category grid that holds the selected category. */
    public MutableLiveData<Integer> editTabIndex = new MutableLiveData<>(0);
    public final CategoryState categoryState = new CategoryState();

    /** How many category cells one grid page holds. */
    public static final int CATEGORIES_PER_PAGE = 15;

    /**
     * The category list the grid shows, kept by type.
     */
    public static class CategoryState {
        public final CategoryQuery query = new CategoryQuery();
    }

    public static class CategoryQuery {
        /** 0 expense, 1 income. */
        public int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * A keypad key: a digit is appended to the expression, an operator ends the current number.
     */
    public void onKeyClick(String key) {
        // Only the four operator strings go to appendOperator; any other key is appended as is.
        // The hint hides on every key, even one appendOperator ignores.
        if ("+".equals(key) || "-".equals(key) || "*".equals(key) || "/".equals(key)) {
            appendOperator(key);
        } else {
            appendDigit(key);
        }
        hintVisible.setValue(false);
    }

    /**
     * Shows the loaded categories with the "all" entry, which opens the category manager, last.
     * The edited record's category is selected; otherwise the earlier selection, else the first.
     */
    public void onCategoriesLoaded(List<AccountItemState> loaded) {
        // A new list is built so the loaded one is not changed; allCategory takes the current
        // type, so CategoryAdapter gives it the matching background.
        List<AccountItemState> items = new java.util.ArrayList<>();
        if (loaded != null) {
            items.addAll(loaded);
        }
        allCategory.model.setType(recordType == RecordType.EXPENSE ? 0 : 1);
        items.add(allCategory);
        categories.setValue(items);
        String uniqueName = null;
        // Selection order: the edited record's category, then the earlier selection matched by
        // name in the new list, then the first loaded category; with only the "all" entry nothing
        // is selected.
        if (record != null) {
            uniqueName = record.getCategoryUniqueName();
        } else if (selectedCategory.getValue() != null) {
            uniqueName = selectedCategory.getValue().model.getUniqueName();
        } else if (items.size() > 1) {
            uniqueName = items.get(0).model.getUniqueName();
        }
        if (uniqueName != null) {
            selectByUniqueName(items, uniqueName);
            // If nothing matched, selectedCategory still holds an object from the old list,
            // indexOf returns -1 and the page stays as it was.
            showPageOf(items, selectedCategory.getValue());
        }
    }

    private void showPageOf(List<AccountItemState> items, AccountItemState item) {
        int index = items.indexOf(item);
        if (index >= 0) {
            // Example: index 17 gives page 1 with 15 per page; indexes 0 to 14 are page 0.
            editTabIndex.setValue(index / CATEGORIES_PER_PAGE);
        }
    }

    /**
     * Fills the editor from the record being edited: amount, note, date, currency, asset and
     * category. A record that is gone closes the editor.
     */
    public void onRecordLoaded(Record loaded) {
        // record is stored before anything else, so its category gets selected by a later
        // onCategoriesLoaded, or right here when the list is already loaded.
        if (loaded == null) {
            dismissEvent.setValue(null);
            return;
        }
        this.record = loaded;
        double value = loaded.getAmount();
        // Whole amounts print without decimals: 25.0 gives "25", 12.5 gives "12.5".
        String amountText = value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
        expression.setValue(amountText);
        // Cleared so calculate does not return early and resultText matches the loaded amount.
        operatorPending = false;
        calculate();
        noteText.setValue(loaded.getDesc() == null ? "" : loaded.getDesc());
        // setTimestamp keeps timestamp and dateText in step; setting the field alone would leave
        // the old date shown.
        setTimestamp(loaded.getTime());
        if (loaded.getCurrencyCny() != null) {
            CurrencyEntity entity = new CurrencyEntity();
            entity.setCny(loaded.getCurrencyCny());
            entity.setSymbol(loaded.getCurrencySymbol());
            entity.setName(loaded.getCurrencyName());
            entity.setCname(loaded.getCurrencyCname());
            // The currency is rebuilt from the record's own fields; a stored rate of zero or less
            // becomes 1.0.
            entity.setRate(loaded.getCurrency_rate() > 0 ? loaded.getCurrency_rate() : 1.0);
            currency.setValue(entity);
        }
        pendingText = loaded.getAccount_uuid() == null ? "" : loaded.getAccount_uuid();
        hintVisible.setValue(false);
        List<AccountItemState> items = categories.getValue();
        if (items != null) {
            selectByUniqueName(items, loaded.getCategoryUniqueName());
            showPageOf(items, selectedCategory.getValue());
        }
    }

    /** Sets the record's date and time and the text shown for it. */
    public void setTimestamp(long time) {
        timestamp = time;
        dateText.setValue(dateFormat.format(new Date(time)));
    }

    /**
     * The amount the expression gives, or 0 when it is empty or cannot be evaluated.
     */
    public double currentAmount() {
        String expr = expression.getValue();
        // Unlike calculate, every trailing dot or operator is stripped: "12.+" becomes "12", and a
        // lone "." gives 0 instead of an error.
        if (expr == null || expr.isEmpty()) {
            return 0.0;
        }
        try {
            String safe = expr;
            while (!safe.isEmpty() && (safe.endsWith(".") || safe.endsWith("+") || safe.endsWith("-")
                    || safe.endsWith("*") || safe.endsWith("/"))) {
                safe = safe.substring(0, safe.length() - 1);
            }
            return safe.isEmpty() ? 0.0 : evaluate(safe);
        } catch (Exception e) {
            // Failures also count as 0, which save then refuses as a missing amount.
            return 0.0;
        }
    }

    /**
     * Saves the record: a new one is inserted and EventRecordAdd posted, an edited one is updated
     * and EventRecordUpdate posted. The amount must be above zero and a category chosen. Returns
     * false, after a toast, when the input is not complete.
     */
    public boolean save() {
        final double value = currentAmount();
        // NaN fails value > 0, so NaN, zero, negatives and Infinity (as from "5/0") are all
        // refused.
        if (!(value > 0) || Double.isInfinite(value)) {
            ToastUtils.showToast(R.string.record_amount_required);
            return false;
        }
        AccountItemState chosen = selectedCategory.getValue();
        if (chosen == null || chosen == allCategory) {
            ToastUtils.showToast(R.string.dialog_tips_category_should_not_be_null);
            return false;
        }
        // Must run before the account fields below, which read the exchangeRate and
        // convertedAmount it refreshes.
        convertAmount();
        // An edited record is changed in place; only a new Record gets a creation time and a
        // random sync id.
        final boolean isNew = record == null || record.getId() <= 0;
        final Record target = isNew ? new Record() : record;
        long now = System.currentTimeMillis();
        target.setAmount(value);
        target.setType(recordType == RecordType.EXPENSE ? Record.TYPE_EXPENSE : Record.TYPE_INCOME);
        target.setCategoryUniqueName(chosen.model.getUniqueName());
        target.setCategoryName(chosen.model.getName());
        target.setCategoryNameEN(chosen.model.getNameEN());
        target.setCategoryIcon(chosen.model.getIcon());
        String desc = noteText.getValue();
        target.setDesc(desc == null ? "" : desc);
        target.setTime(timestamp);
        if (isNew) {
            target.setCreate_time(now);
            target.setSyncId(UUID.randomUUID().toString());
        }
        CurrencyEntity selectedCurrency = currency.getValue();
        // With no currency chosen, these fields are left as they are, so an edited record keeps
        // its old currency.
        if (selectedCurrency != null) {
            target.setCurrencyCny(selectedCurrency.getCny());
            target.setCurrencySymbol(selectedCurrency.getSymbol());
            target.setCurrencyName(selectedCurrency.getName());
            target.setCurrencyCname(selectedCurrency.getCname());
            target.setCurrency_rate(selectedCurrency.getRate());
        }
        // With an asset: its uuid and currency code, plus the converted rate and amount; without
        // one: no uuid, the entered currency code or "", rate 1.0 and the amount unchanged.
        if (assetSelection != null && assetSelection.kind == 2) {
            AssetModel asset = (AssetModel) assetSelection.item;
            target.setAccount_uuid(asset.getUuid());
            target.setAccount_cny(asset.getCny());
            target.setAccount_rate(exchangeRate);
            target.setAccount_amount(convertedAmount);
        } else {
            target.setAccount_uuid("");
            target.setAccount_cny(selectedCurrency == null ? "" : selectedCurrency.getCny());
            target.setAccount_rate(1.0);
            target.setAccount_amount(value);
        }
        target.setFormattedAmount(value);
        // The write and the event post run later on the disk-IO thread, so EventBus posts from
        // there; for a new record the generated id is set before EventRecordAdd is posted, so the
        // event carries it.
        repository.executors.diskIO.execute(() -> {
            if (isNew) {
                long id = repository.recordDao().insertRecord(target.createEntity());
                target.setId(id);
                EventBus.getDefault().post(new EventRecordAdd(target));
            } else {
                repository.recordDao().updateRecord(target.createEntity());
                EventBus.getDefault().post(new EventRecordUpdate(target));
            }
        });
        // Dropping record makes the next save insert a fresh Record while the queued write keeps
        // target; date, category, currency and asset carry over to the next entry.
        if (isNew) {
            // In multi mode the screen stays open: the next record starts from an empty amount and note.
            record = null;
            expression.setValue("");
            operatorPending = false;
            resultText.setValue("0");
            noteText.setValue("");
        }
        return true;
    }
}

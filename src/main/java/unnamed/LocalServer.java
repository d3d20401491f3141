/*
 * Serves one HTTP GET per socket for a local web page. handleRequest reads the request line and
 * answers with a JSON summary of the current date range, an encrypted backup export, or an app
 * asset file, then writes an HTTP/1.0 response that carries a vip header. buildTotalData queries
 * the account DAO for daily income and expense groups, the records in range and the category
 * groups. It pads the daily lists through buildDailyBalances so every calendar day is present, and
 * serialises the result with the shared Gson instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.internal.Excluder;
import com.belvolin.money.save.keep.moneysaver.db.model.Record;
import com.belvolin.money.save.keep.moneysaver.db.model.RecordCategoryGroup;
import com.belvolin.money.save.keep.moneysaver.db.model.RecordGroup;
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;
import com.belvolin.money.save.keep.moneysaver.ui.backup.Backup;
import com.belvolin.money.save.keep.moneysaver.ui.backup.BackupModel;
import com.belvolin.money.save.keep.moneysaver.ui.desk.entity.ScreenEntity;
import com.belvolin.money.save.keep.moneysaver.ui.desk.entity.ScreenListEntity;
import com.belvolin.money.save.keep.moneysaver.ui.desk.entity.ScreenTopsEntity;
import com.belvolin.money.save.keep.moneysaver.ui.desk.entity.ScreenTotalEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 本地服务器
 */
public class LocalServer {

    /**
     * Supplies the asset manager, date formatting and the VIP state sent in each response header.
     */
    public final Context context;
    public final AssetManager assets;
    /**
     * Built once in the constructor and reused for every getTotalData response.
     */
    public final Gson gson;

    public LocalServer(Context context) {
        this.context = context;
        assets = context.getResources().getAssets();

        // create Gson instance
        Excluder excluder = Excluder.DEFAULT;
        LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        List factories = new ArrayList<>();
        List hierarchyFactories = new ArrayList<>();
        int size = factories.size() + hierarchyFactories.size() + 3;
        ArrayList allFactories = new ArrayList<>(size);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchy);
        allFactories.addAll(reversedHierarchy);
        // Field names are kept as in Java, null fields are written out, and output is
        // pretty-printed, so the page sees every key of the entity classes even when a value is
        // null.
        gson = new GsonBuilder().setFieldNamingPolicy(namingPolicy).setLongSerializationPolicy(longPolicy)
                .serializeNulls().setPrettyPrinting().create();
    }

    /**
     * Handles exactly one request; both streams are closed in the finally block, and closing
     * streams taken from a Socket also closes the socket.
     */
    public void handleRequest(Socket client) throws IOException {
        PrintStream out = null;
        BufferedReader in = null;
        try {
            String path = null, type = null;

            // Read HTTP headers up to the first GET line and parse out the path
            in = new BufferedReader(new InputStreamReader(client.getInputStream()));
            String line;
            // TextUtils.isEmpty is true for both null (end of stream) and the blank line that ends
            // the headers, so reading stops at either. Only a line starting with "GET /" sets the
            // path; any other method leaves it null.
            while (!TextUtils.isEmpty(line = in.readLine())) {
                if (line.startsWith("GET /")) {
                    // Example: "GET /getTotalData?t=1 HTTP/1.1" gives path "getTotalData?t=1"; the
                    // query string stays in the path, which is why the checks below use
                    // startsWith.
                    int start = line.indexOf('/') + 1;
                    int end = line.indexOf(' ', start);
                    path = line.substring(start, end);
                    break;
                }
            }

            out = new PrintStream(client.getOutputStream());
            byte[] data = null;
            // "GET / HTTP/1.1" yields an empty path, and a request with no GET line leaves it
            // null; both serve index.html.
            if (path == null || path.isEmpty()) {
                path = "index.html";
            }
            if (path.startsWith("getTotalData")) {
                data = buildTotalData().getBytes();
            } else if (path.startsWith("migration")) {
                // fastjson writes null lists, strings and numbers as empty values or zero, so the
                // exported JSON has no nulls.
                BackupModel model = Backup.readData();
                final byte[] bytes = JSON.toJSONBytes(model,
                        SerializerFeature.WriteNullListAsEmpty,
                        SerializerFeature.WriteNullStringAsEmpty,
                        SerializerFeature.WriteNullNumberAsZero); //读取所有字段 然后使用AES加密
                String s = null;
                Charset charset = CharsetConstants.DEFAULT;
                byte[] key = "YOUR_AES_KEY_16B".getBytes(charset);
                // AES needs a 16-byte key here; with any other length encryption is skipped, s
                // stays null and the client gets a 500.
                if (key.length == 16) {
                    try {
                        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
                        // CBC mode with PKCS5 padding needs a 16-byte IV, which is taken from a
                        // constant string in the same charset as the key.
                        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                        byte[] iv = "YOUR_AES_IV_16BY".getBytes(charset);
                        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
                        byte[] encrypted = cipher.doFinal(bytes);
                        String encoded;
                        if (encrypted != null) {
                            try {
                                // NO_WRAP keeps the Base64 text on one line with no line breaks.
                                byte[] base64 = Base64.encode(encrypted, Base64.NO_WRAP);
                                encoded = new String(base64, "utf-8");
                            } catch (UnsupportedEncodingException e) {
                                encoded = "";
                            }
                        } else {
                            encoded = "";
                        }
                        // URL encoding escapes the Base64 characters '+', '/' and '=', so the body
                        // can be used directly as a URL parameter.
                        s = URLEncoder.encode(encoded, "utf-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                        s = null;
                    }
                }
                // Called whether or not encryption succeeded.
                BackupHelper.onExported(model);
                if (s != null) {
                    data = s.getBytes();
                }
            } else {
                // Any other path is read from the app's assets, including query strings as part of
                // the name; a null result gives a 500.
                data = AssetUtils.readAsset(path, assets);  // reading in asset files
            }

            // loading the data
            if (data == null) {
                out.println("HTTP/1.0 500 Internal Server Error"); // send header
                out.flush();
                return;
            }

            out.println("HTTP/1.0 200 OK"); // standard response to a get
            // The type is chosen from the path's extension. getTotalData and migration responses,
            // and asset paths carrying a query string such as "index.html?x=1", fall through to
            // application/octet-stream.
            if (!TextUtils.isEmpty(path)) {
                if (path.endsWith(".html")) {
                    type = "text/html";
                } else if (path.endsWith(".js")) {
                    type = "application/javascript";
                } else if (path.endsWith(".css")) {
                    type = "text/css";
                } else {
                    type = "application/octet-stream";
                }
            }
            out.println("Content-Type: " + type); // 内容类型
            // The length is the byte count of the body, not its character count.
            out.println("Content-Length: " + data.length); // 内容长度
            out.println("vip: " + EmailUtils.getVipState(context));  // 是否vip
            // println ends each header with the platform line separator rather than an explicit
            // CRLF.
            out.println(); // 头文件和数据部分之间的空白行
            out.write(data);
            out.flush();
        } finally {
            try {
                // must close the streams to avoid resource leaks
                if (out != null) {
                    out.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Build a ScreenEntity with raw data got from the database and return it as JSON
     */
    public String buildTotalData() {
        // The same range bounds are used for every query below, so all sections describe the same
        // period.
        final long startTime = DateUtils2.getRangeStart();
        final long endTime = DateUtils2.getRangeEnd();

        // build daily incomes
        final List<DailyBalance> dailyIncomes = new ArrayList<>();
        // buildDailyBalances matches these entries by date in sequence, so the groups must come in
        // ascending day order with at most one per day.
        final List<RecordGroup> incomeRecords = JQDatabase.getInstance().getAccountDao().getDailyIncomeGroups(startTime, endTime);
        final Calendar calendar = Calendar.getInstance();
        double dailyPreBalanceIncome = 0;
        for (RecordGroup recordGroup : incomeRecords) {
            final long time = recordGroup.getTime();
            final double amount = recordGroup.getAmount();
            calendar.setTimeInMillis(recordGroup.getTime());
            // The second argument is a running total. For example, daily amounts 10 and 5 give
            // totals 10 and 15.
            dailyIncomes.add(new DailyBalance(amount, dailyPreBalanceIncome += amount,
                    DateUtils2.formatDay(context, time), calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
        }
        // After padding there is one entry per day of every month in the range, and fillers carry
        // the previous running total.
        final List<DailyBalance> finalDailyIncomes = buildDailyBalances(startTime, endTime, dailyIncomes);

        // build daily expense
        final List<RecordGroup> expenseRecords = JQDatabase.getInstance().getAccountDao().getDailyExpenseGroups(startTime, endTime);
        final List<DailyBalance> dailyExpenses = new ArrayList<>();
        double dailyPreBalanceExpense = 0;
        for (RecordGroup category : expenseRecords) {
            final long time = category.getTime();
            final double amount = category.getAmount();

            calendar.setTimeInMillis(category.getTime());
            dailyExpenses.add(new DailyBalance(amount, dailyPreBalanceExpense += amount,
                    DateUtils2.formatDay(context, time), calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
        }
        final List<DailyBalance> finalDailyExpense = buildDailyBalances(startTime, endTime, dailyExpenses);

        // build comparison
        final List<ScreenListEntity> comparisons = new ArrayList<>();
        // Both padded lists cover the same months day by day, so they have equal length and are
        // paired by index; the date label comes from the income list.
        for (int i = 0, length = finalDailyIncomes.size(); i < length; i++) {
            comparisons.add(new ScreenListEntity(finalDailyExpense.get(i).getAmount(), finalDailyIncomes.get(i).getAmount(),
                    finalDailyExpense.get(i).getTotal(), finalDailyIncomes.get(i).getTotal(),
                    finalDailyIncomes.get(i).getDate()));
        }
        // build summary
        final List<Record> records = JQDatabase.getInstance().getAccountDao().getRecordsInRange(startTime, endTime,
                Integer.MAX_VALUE, 0);
        double incomeTotal = 0, expenseTotal = 0;
        int incomeCount = 0, expenseCount = 0;
        // 计算出总收益和总消费 (type 1 is income, type 0 expense, as Record.TYPE_INCOME/TYPE_EXPENSE)
        for (Record record : records) {
            if (record.getType() == Record.TYPE_INCOME) {
                incomeTotal += record.getFormattedAmount();
                incomeCount++;
            }
            if (record.getType() == Record.TYPE_EXPENSE) {
                expenseTotal += record.getFormattedAmount();
                expenseCount++;
            }
        }

        // Expense values come before income values in these arguments.
        final ScreenTotalEntity summary = new ScreenTotalEntity(expenseTotal, incomeTotal, expenseCount, incomeCount,
                DateUtils2.formatSummaryDate(AppContextHolder.appContext, startTime));
        // build expense
        final List<ScreenTopsEntity> expense = new ArrayList<>();
        final List<RecordCategoryGroup> expenseGroups = JQDatabase.getInstance().getAccountDao().getExpenseCategoryGroups(startTime, endTime);
        for (RecordCategoryGroup group : expenseGroups) {
            expense.add(new ScreenTopsEntity(group.getAmount(),
                    group.getCount(), group.getName()));
        }

        // Both category lists are emitted in the reverse of the order the DAO returned them.
        Collections.reverse(expense);

        // build income
        final List<ScreenTopsEntity> income = new ArrayList<>();
        final List<RecordCategoryGroup> incomeGroups = JQDatabase.getInstance().getAccountDao().getIncomeCategoryGroups(startTime, endTime);
        for (RecordCategoryGroup group : incomeGroups) {
            income.add(new ScreenTopsEntity(group.getAmount(),
                    group.getCount(), group.getName()));
        }

        Collections.reverse(income);

        final ScreenEntity entity = new ScreenEntity(summary, comparisons, expense, income);
        return gson.toJson(entity);
    }

    /**
     * Walks every day from the first of the start month to the last day of the end month, whole
     * months rather than the exact start and end times, and for each day emits the matching
     * balance or a zero-amount filler. count moves forward only on an exact year, month and day
     * match, so balances must be in ascending date order, one per day and inside these months. An
     * entry that never matches stops all later entries from matching, and they are replaced by
     * fillers.
     */
    public final List<DailyBalance> buildDailyBalances(long startTime, long endTime, List<DailyBalance> balances) {
        List<DailyBalance> result = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTime);
        int startYear = calendar.get(Calendar.YEAR);
        int startMonth = calendar.get(Calendar.MONTH) + 1;
        calendar.setTimeInMillis(endTime);
        int endYear = calendar.get(Calendar.YEAR);
        int endMonth = calendar.get(Calendar.MONTH) + 1;
        // days without data carry the last known total
        double lastTotal = 0.0;
        // count is shared across all years and months as the index of the next unmatched balance.
        for (int year = startYear, count = 0; year <= endYear; year++) {
            // Only the first and last years are clipped to the start and end months; years in
            // between run from January to December.
            int startMonth1 = year == startYear ? startMonth : 1;
            int endMonth1 = year == endYear ? endMonth : 12;
            for (int month = startMonth1; month <= endMonth1; month++) {
                int days = CalendarUtils.getDaysInMonth(year, month);
                for (int j = 1; j <= days; j++) {
                    DailyBalance temp = null;
                    if (count < balances.size()) {
                        temp = balances.get(count);
                    }
                    if (temp != null && temp.getYear() == year &&
                            temp.getMonth() == month && temp.getDay() == j) {
                        lastTotal = temp.getTotal();
                        result.add(temp);
                        count++;
                    } else {
                        // Only the date fields are set; the time of day stays as left from
                        // endTime, and month - 1 converts back to Calendar's zero-based month.
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month - 1);
                        calendar.set(Calendar.DAY_OF_MONTH, j);
                        result.add(new DailyBalance(0, lastTotal,
                                DateUtils2.formatDay(context, calendar.getTimeInMillis()),
                                calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH) + 1,
                                calendar.get(Calendar.DAY_OF_MONTH)));
                    }
                }
            }
        }
        return result;
    }
}

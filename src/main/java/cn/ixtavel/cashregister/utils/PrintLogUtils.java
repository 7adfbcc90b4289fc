/*
 * The four public methods differ only in what goes to logcat and which tag is queued: both e
 * methods log and queue, while both write2SDcard methods only queue. Queued entries are maps with
 * the keys mirkTag and content, the same two values that FileWriterHelper.writeLog takes. That
 * method appends one timestamped line per call to the current day's file.
 */
package cn.ixtavel.cashregister.utils;

import android.os.Environment;
import android.util.Log;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.print.utils.WriteLogHelper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 打印日志：写到 logcat，并由 WriteLogHelper 的后台线程按天追加到日志文件
 * （外部存储可用时为 应用外部文件目录/printLog，否则为 应用文件目录/printLog）。
 */
public class PrintLogUtils {

    private static final String TAG = "PrintLog";

    public static void e(String tag, String content) {
        // Logcat always uses TAG; the caller's tag appears inside the text here and is also the
        // queued tag.
        Log.e(TAG, tag + " : " + content);
        enqueue(tag, content);
    }

    /**
     * @param printOutlineId 打印任务 id
     * @param title          步骤
     * @param content        说明
     */
    public static void e(String printOutlineId, String title, String content) {
        String line = printOutlineId + " " + title + " " + content;
        Log.e(TAG, line);
        // The line is queued under TAG rather than printOutlineId, so the task id appears only
        // inside the line.
        enqueue(TAG, line);
    }

    public static void write2SDcard(String content) {
        enqueue(TAG, content);
    }

    public static void write2SDcard(String tag, String title, String content) {
        enqueue(tag, title + " " + content);
    }

    private static void enqueue(String tag, String content) {
        // A new map is made per entry, so queued entries share no state.
        Map<String, String> logMap = new HashMap<>();
        logMap.put("mirkTag", tag);
        logMap.put("content", content);
        WriteLogHelper.getInstance().enqueue(logMap);
    }

    /**
     * 写日志文件，每天一个文件 printLog_yyyy-MM-dd.txt，每行带时间。
     */
    public static class FileWriterHelper {

        private static FileWriterHelper instance;

        private FileWriterHelper() {
        }

        /**
         * The instance is created lazily under the class lock, so concurrent first calls get one
         * instance.
         */
        public static synchronized FileWriterHelper getInstance() {
            if (instance == null) {
                instance = new FileWriterHelper();
            }
            return instance;
        }

        /**
         * The method is synchronized, so callers on several threads write whole lines in turn. A
         * missing context or a directory that cannot be created drops the line silently; an
         * IOException is only logged.
         */
        public synchronized void writeLog(String mirkTag, String content) {
            File dir = logDir();
            if (dir == null) {
                return;
            }
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            Date now = new Date();
            // The file name and the line's timestamp come from the same Date, so a line is filed
            // under the day in its own stamp, in the default time zone.
            File file = new File(dir, "printLog_" + new SimpleDateFormat("yyyy-MM-dd").format(now) + ".txt");
            FileWriter writer = null;
            try {
                // Passing true opens the file in append mode; the file is opened and closed for
                // each line.
                writer = new FileWriter(file, true);
                writer.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(now) + " [" + mirkTag + "] " + content + "\n");
            } catch (IOException e) {
                Log.e(TAG, "writeLog failed", e);
            } finally {
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }

        private static File logDir() {
            GlobalContext context = GlobalContext.getInstance();
            if (context == null) {
                return null;
            }
            File base = null;
            // The external files directory is used only when storage is mounted, and it can still
            // be null, which is why the fallback below exists.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                base = context.getExternalFilesDir(null);
            }
            if (base == null) {
                base = context.getFilesDir();
            }
            return new File(base, "printLog");
        }
    }
}

/*
 * Saves a reply body to a file. saveFile runs as parseNetworkResponse on OkHttp's thread and
 * streams the body through a 2048-byte buffer into destFileDir/destFileName. For each chunk it
 * posts one progress update through Platform, and it returns the File as the parsed result passed
 * to onResponse.
 */
package cn.ixtavel.cashregister.http.okHttp.callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import cn.ixtavel.cashregister.http.okHttp.utils.Platform;

import okhttp3.Response;

/**
 * Saves the body to destFileDir/destFileName (the folder is made when missing) and reports the
 * share written through inProgress on the main thread.
 */
public abstract class FileCallBack extends Callback<File> {

    private String destFileDir;
    private String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, final int id) throws Exception {
        return saveFile(response, id);
    }

    public File saveFile(Response response, final int id) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len;
        FileOutputStream fos = null;
        try {
            is = response.body().byteStream();
            // contentLength is -1 when the length is unknown, and progress then reports 0
            // throughout.
            final long total = response.body().contentLength();

            long sum = 0;
            File dir = new File(destFileDir);
            if (!dir.exists()) {
                // The result of mkdirs is ignored; if the folder cannot be made, the
                // FileOutputStream below throws.
                dir.mkdirs();
            }
            File file = new File(dir, destFileName);
            // An existing file with the same name is overwritten.
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                sum += len;
                fos.write(buf, 0, len);
                // Copies sum into a final local so each posted runnable reports the count at its
                // own chunk. For example, with total 4096 and two full reads, it reports 0.5 and
                // then 1.0.
                final long finalSum = sum;
                Platform.get().execute(new Runnable() {
                    @Override
                    public void run() {
                        inProgress(total > 0 ? finalSum * 1.0f / total : 0f, total, id);
                    }
                });
            }
            fos.flush();
            return file;
        } finally {
            try {
                // Close errors are swallowed so they cannot replace the returned file or an
                // exception already in flight.
                response.body().close();
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
            }
        }
    }
}

/*
 * Turns one path, or a list of picked images, into files, compresses each with Luban when asked,
 * sends them together in one request and returns the server's stored paths through UploadCallback.
 * onStart fires on the caller's thread before any work starts. Compression and the HTTP call run
 * inside an Observable callable, and RxHelper.handleResult turns the MessageWrapper into its data
 * list. After that, onSuccess or onFailure runs.
 */
package com.jm.bzzmart.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jm.bzzmart.data.MessageWrapper;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.rx.RxHelper;
import com.view.lanzayzeng.select_image_lib.entry.Image;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Uploads pictures to the shop: one multipart POST to index.php?route=common/upload with the
 * session "token" field and one "file" part per picture. The server answers
 * {"code": 200, "message": "", "data": ["stored path", ...]}, one path per file in order, and
 * those paths go to UploadCallback.onSuccess on the main thread.
 */
public class UploadImageUtils {

    private static final String UPLOAD_ROUTE = AppConfig.COMMON_ROUTE + "upload";
    /**
     * The TypeToken keeps the generic List<String> inside MessageWrapper, which a plain class
     * literal loses to erasure, so Gson builds a list of strings for data.
     */
    private static final Type RESPONSE_TYPE = new TypeToken<MessageWrapper<List<String>>>() {
    }.getType();

    /**
     * Used only by Luban in compress.
     */
    private final Context context;

    public interface UploadCallback {
        void onStart();

        void onSuccess(List<String> paths);

        void onFailure();
    }

    public UploadImageUtils(Context context) {
        this.context = context;
    }

    /**
     * Uploads the file at path as it is.
     */
    public void uploadImage(String path, UploadCallback callback) {
        // compress is false, so the file is sent untouched.
        upload(Collections.singletonList(path), false, callback);
    }

    /**
     * Compresses each picture with Luban first; a picture that cannot be compressed is sent as
     * it is.
     */
    public void uploadImageWithZip(List<Image> images, UploadCallback callback) {
        // Image order fixes the order of the file parts, and so the order of the stored paths
        // returned.
        List<String> paths = new ArrayList<>();
        for (Image image : images) {
            paths.add(image.getPath());
        }
        upload(paths, true, callback);
    }

    private void upload(final List<String> paths, final boolean compress, final UploadCallback callback) {
        callback.onStart();
        // fromCallable defers post until subscription; an IOException thrown inside it reaches
        // onError instead of the caller.
        Observable.fromCallable(new Callable<MessageWrapper<List<String>>>() {
            @Override
            public MessageWrapper<List<String>> call() throws IOException {
                return post(paths, compress);
            }
        }).compose(RxHelper.<List<String>>handleResult())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<String> storedPaths) {
                        callback.onSuccess(storedPaths);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, whether HTTP, IO, JSON parsing or what handleResult
                        // reports, ends here as a bare onFailure.
                        L.e("upload", e.toString());
                        callback.onFailure();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Runs on the io scheduler.
     */
    private MessageWrapper<List<String>> post(List<String> paths, boolean compress) throws IOException {
        // The token part goes first; every picture then uses the same part name "file", so the
        // server receives a repeated field.
        MultipartBody.Builder body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", UserManager.getUserToken());
        for (String path : paths) {
            // compress hands back the original file when Luban fails, so each path still yields a
            // part.
            File file = compress ? compress(path) : new File(path);
            // The type is guessed from the extension, so photo.jpg gives image/jpeg; an unknown
            // extension gives null and falls back to application/octet-stream.
            String type = URLConnection.guessContentTypeFromName(file.getName());
            body.addFormDataPart("file", file.getName(),
                    RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file));
        }
        Request request = new Request.Builder()
                .url(AppConfig.CURRENT_URL + UPLOAD_ROUTE)
                .post(body.build())
                .build();
        // try-with-resources closes the response even when the check below throws.
        try (Response response = NetUtils.getDebugClient().newCall(request).execute()) {
            // Only the HTTP status and the presence of a body are checked here; a 2xx reply is
            // parsed whatever its JSON code says.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("upload failed: HTTP " + response.code());
            }
            return new Gson().fromJson(response.body().string(), RESPONSE_TYPE);
        }
    }

    /**
     * Luban compresses synchronously on this thread.
     */
    private File compress(final String path) {
        // A one-element array lets the anonymous listener write back, since captured locals must
        // be effectively final; it starts as the original file, so a failed compression leaves
        // that file in place.
        final File[] result = {new File(path)};
        Luban.with(context)
                .load(path)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        result[0] = file;
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e("upload", "compress failed, sending the original: " + e);
                    }
                })
                .launch();
        return result[0];
    }
}

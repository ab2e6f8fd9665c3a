/*
 * Downloads a URL to a given file path through the Retrofit ApiServer, streaming the body to disk
 * on an IO thread and reporting percentage progress to a listener on the main thread. download
 * keeps a list of URLs in flight so a second request for the same URL is dropped until the first
 * ends. Entries leave that list when the stream finishes or the request errors. startDownload
 * chains the HTTP call into createDownloadObservable, which writes the file and emits one shared
 * DownloadInfo per chunk.
 */
package com.dallevex.kolornumber.model.download;

import com.dallevex.kolornumber.model.retrofit.RetrofitManager;
import com.dallevex.kolornumber.model.server.ApiServer;
import com.dallevex.kolornumber.util.Constant;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class DownloadManager {

    /**
     * Created lazily without locks: each racing thread builds an instance, compareAndSet stores
     * only the first, and the others loop round to return the stored one.
     */
    private static final AtomicReference<DownloadManager> instanceRef = new AtomicReference();

    public static DownloadManager getInstance() {
        for (;;) {
            DownloadManager instance = instanceRef.get();
            if (instance != null) {
                return instance;
            }
            instance = new DownloadManager();
            if (instanceRef.compareAndSet(null, instance)) {
                return instance;
            }
        }
    }

    /**
     * URLs with a download started and not yet finished; download checks the list first, so a URL
     * is never added twice.
     */
    private ArrayList<String> downloadingUrls=new ArrayList<>();

    public void download(String url, String filePath, final DownloadListerner listerner){

        // A repeat call for a URL already in flight is ignored, and its listener receives no
        // callback at all.
        if(!downloadingUrls.contains(url)){
            downloadingUrls.add(url);
            startDownload(url,filePath,listerner);
        }
    }

    private void startDownload(final String url, final String filePath, final DownloadListerner listerner) {
        ApiServer server=RetrofitManager.getInstance().create(ApiServer.class);
        server.downloadFile(url)
                .flatMap(new Function<Response<ResponseBody>, ObservableSource<DownloadInfo>>() {
                    @Override
                    public ObservableSource<DownloadInfo> apply(Response<ResponseBody> responseBodyResponse) throws Exception {
                        return createDownloadObservable(url,filePath,responseBodyResponse);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DownloadInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DownloadInfo value) {
                        dispatchProgress(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error in the HTTP call itself never reaches the finally block in the
                        // writer, so this is the only removal in that case and lets a later
                        // download call retry.
                        downloadingUrls.remove(url);
                        if(listerner!=null){
                            listerner.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        if(listerner!=null){
                            listerner.onComplete();
                        }
                    }

                    public void dispatchProgress(DownloadInfo downloadInfo){
                        if(listerner!=null){
                            listerner.onProgress(downloadInfo);
                        }
                    }
                });
    }

    private Observable<DownloadInfo> createDownloadObservable(final String url, final String filePath, final Response<ResponseBody> response) {

        return Observable.create(new ObservableOnSubscribe<DownloadInfo>() {
            @Override
            public void subscribe(ObservableEmitter<DownloadInfo> e) {

                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;

                // One DownloadInfo is reused for every emission, so a listener that keeps a
                // reference sees its fields change on later chunks.
                DownloadInfo downloadInfo=new DownloadInfo();

                try {

                    File dir = new File(Constant.imageDirPath);
                    if (!dir.exists()||dir.isFile()) {
                        dir.mkdirs();
                    }

                    downloadInfo.total=response.body().contentLength();
                    // Keeps the text after the last dot, so "/images/12.png" gives "png"; a path
                    // with no dot keeps the whole path, since lastIndexOf returns -1 and the
                    // substring starts at 0.
                    downloadInfo.fileName=filePath.substring(filePath.lastIndexOf(".")+1,filePath.length());
                    downloadInfo.filePath=filePath;

                    long total=downloadInfo.total;
                    long sum=0;

                    File file = new File(filePath);
                    if(file.exists()){
                        file.delete();
                    }

                    is = response.body().byteStream();

                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {
                        sum += len;

                        fos.write(buf, 0, len);

                        // Bytes so far over the Content-Length as a percentage: with total 10000,
                        // a first read of 2048 bytes gives 204800 / 10000 = 20.
                        int progress = (int) (sum * 100 / total);

                        downloadInfo.progress=progress;
                        e.onNext(downloadInfo);
                    }
                    fos.flush();

                } catch (final Exception ex) {
                    ex.printStackTrace();
                    e.onError(ex);
                }
                finally{
                    try {
                        if (is != null)
                            is.close();
                        if (fos != null)
                            fos.close();
                        e.onComplete();
                        downloadingUrls.remove(url);
                    } catch (IOException exx) {
                        exx.printStackTrace();
                    }
                }
            }
        });
    }
}

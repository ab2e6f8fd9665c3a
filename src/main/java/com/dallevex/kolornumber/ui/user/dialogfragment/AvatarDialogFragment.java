/*
 * Lets the user pick an avatar from the camera or the gallery, has the system crop it to a 300×300
 * square, saves the crop as a JPEG and uploads it, then hands the resulting URL to the callback.
 * The buttons only launch intents through the host activity's startActivityForResult, so every
 * result arrives in that activity's onActivityResult. The public methods startCameraCapture,
 * cropImage, handleCropResult and uploadAvatar carry out the steps that follow each result.
 * cropImage leaves cropFile empty before the crop starts, and uploadAvatar waits until that file
 * has content. uploadToOss closes the dialog whether the upload succeeds or fails.
 */
package com.dallevex.kolornumber.ui.user.dialogfragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.dallevex.kolornumber.MyApplication;
import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.model.netty.util.TPM;
import com.dallevex.kolornumber.model.oss.OssModule;
import com.dallevex.kolornumber.ui.login.user.persistence.UserPrefUtils;
import com.dallevex.kolornumber.util.FileUtil;
import com.dallevex.kolornumber.util.UIUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class AvatarDialogFragment extends DialogFragment {

    View rootView;
    Button cameraButton;
    Button galleryButton;
    Activity activity;
    Consumer<String> callback;
    /**
     * App-specific external directory built from the external storage root; cropImage creates it
     * when cropFile does not exist yet.
     */
    String storageDir = Environment.getExternalStorageDirectory() +
            "/Android/data/com.dallevex.kolornumber/files/";
    /**
     * The camera writes its photo here through EXTRA_OUTPUT, and startCameraCapture crops this
     * file.
     */
    File cameraFile = new File(storageDir, ".IMAGE_FILE_NAME" + ".jpg");
    /**
     * Crop output. cropImage recreates it empty, then the crop or handleCropResult fills it, and
     * uploadAvatar polls its length.
     */
    File cropFile = new File(storageDir, ".PHOTO_FILE_NAME" + ".jpg");
    /**
     * Offered as EXTRA_OUTPUT on the gallery intent on API 24 and higher.
     */
    File galleryFile = new File(storageDir, ".IMAGE_GALLERY_NAME" + ".jpg");
    /**
     * Bitmap from the crop result's "data" extra; it is still held after handleCropResult writes
     * it to cropFile.
     */
    Bitmap cropBitmap;

    /**
     * The framework re-creates fragments through the no-argument constructor after a configuration
     * change or a process restart.
     */
    public AvatarDialogFragment(){

    }
    public AvatarDialogFragment(Activity activity) {
        this.activity = activity;
    }

    /**
     * Receives the uploaded avatar URL; when it is null, a successful upload only dismisses the
     * dialog.
     */
    public void setCallback(Consumer<String> callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be requested before DialogFragment sets the dialog's content, so
        // it is done here, ahead of that step.
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.fragment_chose_avatar, null);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so rootView is already inflated when the buttons are looked up.
        setupButtons();
    }

    private void setupButtons() {
        cameraButton = (Button) rootView.findViewById(R.id.camera_button);
        galleryButton = (Button) rootView.findViewById(R.id.gallery_button);

        // Each permission check that returns false ends the click at once, and nothing retries it.
        // The camera starts only when both the CAMERA check and the storage check pass on the same
        // tap.
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否有CAMERA权限
                if(!UIUtil.checkOrRequestPermission(getActivity(), Manifest.permission.CAMERA,
                        204)){
                    return ;
                }
                //判断是否有写入的权限
                if(!UIUtil.checkOrRequestPermission(getActivity(),Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        201)){
                    return ;
                }


                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if(Build.VERSION.SDK_INT  >= 24) {
                    Uri uri = FileProvider.getUriForFile(getContext(),"com.dallevex.kolornumber.fileprovider",cameraFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,uri);
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }else {
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                }

                try {
                    // Launched on the activity, not the fragment, so request code 1 arrives in the
                    // activity's onActivityResult. If no camera app exists, the exception is only
                    // logged.
                    getActivity().startActivityForResult(takePictureIntent, 1);
                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();

                }
            }
        });


        // Only the storage check guards the gallery path.
        galleryButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               //判断是否有写入的权限
                if(!UIUtil.checkOrRequestPermission(getActivity(),Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        201)){
                    return ;
                }
                // GET_CONTENT with an image MIME type lets any picker app return one openable
                // image.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
               // API 24 and higher use request code 4 and offer galleryFile as output; older
               // versions use request code 2.
               if(Build.VERSION.SDK_INT  >= 24){
                   Uri uri = FileProvider.getUriForFile(MyApplication.getInstance(),  "com.dallevex.kolornumber" +".fileprovider",galleryFile);
                   intent.putExtra(MediaStore.EXTRA_OUTPUT,uri);
                   intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                   intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        getActivity().startActivityForResult(intent, 4);
                    } catch (ActivityNotFoundException ex) {
                        ex.printStackTrace();
                    }
               }else {
                   try {
                       getActivity().startActivityForResult(intent,
                               2);
                   } catch (ActivityNotFoundException ex) {
                       ex.printStackTrace();
                   }
               }
            }
        });
    }

    public void startCameraCapture(){
        // Uses the same FileProvider authority on API 24 and higher, because cropImage passes this
        // URI straight to the crop activity.
        if(Build.VERSION.SDK_INT >= 24){
            Uri cameraUri = FileProvider.getUriForFile(getActivity(),"com.dallevex.kolornumber.fileprovider",cameraFile);
            cropImage(cameraUri);
        }else {
            cropImage(Uri.fromFile(cameraFile));
        }
    }

    public void handleCropResult(Bundle bundle){
        // Relies on the bitmap that the crop returns because cropImage sets return-data. A missing
        // "data" extra fails at compress, ends in the catch, and nothing is uploaded.
        cropBitmap = (Bitmap) bundle.getParcelable("data");
        try {
            FileOutputStream outputStream = new FileOutputStream(cropFile);
            // Quality 100 keeps the 300×300 crop at full JPEG quality before its path is uploaded.
            cropBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            Logger.d("data mCropFile path"+cropFile.getAbsolutePath());
            uploadToOss(cropFile.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void uploadAvatar() {
        // Returns early when the fragment is detached or the activity is finishing, since the
        // progress dialog needs a live activity.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Log.e("Modify avatar", "file mCropFile path " + cropFile.getAbsolutePath());
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        // The runnable loops while cropFile is still empty and posts showProgressDialog to the UI
        // thread on every pass. It returns without uploading as soon as the fragment is no longer
        // added.
        TPM.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Wait until the cropped image has been written
                while (cropFile.length() == 0) {
                    if (!isAdded()) {
                        return;
                    }
                    getActivity().runOnUiThread(()-> showProgressDialog(progressDialog));
                }
                // Reached only after cropFile has content, so the length check below passes and
                // the upload starts.
                progressDialog.dismiss();
                if (cropFile.length() > 0) {
                    Log.e("Modify avatar", "start excute uploadToALiYun");
                    uploadToOss(cropFile.getAbsolutePath());
                }
            }

            private void showProgressDialog(ProgressDialog progressDialog) {
                progressDialog.show();
                progressDialog.setCancelable(false);
                progressDialog.setMessage("updating avatar...");
            }

        });
    }

    public void cropImage(Uri uri) {
        // A null source URI is logged and no crop is started.
        if (uri == null) {
            Log.e("error", "The uri is not exist.");
            return;
        }
        final Intent intent = new Intent("com.android.camera.action.CROP");
        //uri:创建输入文件的Uri
        if (cropFile.exists()) {
            cropFile.delete();
        } else {
            (new File(storageDir)).mkdirs();
        }
        try {
            cropFile.createNewFile();
        } catch (IOException e) {

        }
        // API 24 and higher pass the incoming URI unchanged, with grant flags and the output under
        // "output". API 19 to 23 resolve the URI to a path through FileUtil.getPath and pass a
        // file URI, and older versions pass the URI unchanged.
        if(Build.VERSION.SDK_INT >= 24){
        Uri outputUri = Uri.fromFile(cropFile);
        intent.setDataAndType(uri,"image/*");
        intent.putExtra("output",outputUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

       }else {
            Uri outputUri = Uri.fromFile(cropFile);
        if(Build.VERSION.SDK_INT >= 19){
            String filePath = FileUtil.getPath(getActivity(), uri);
                intent.setDataAndType(Uri.fromFile(new File(filePath)), "image/*");
        }else {
                intent.setDataAndType(uri, "image/*");
        }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
       }
        // Requests a 1:1 crop scaled to 300×300. return-data makes the bitmap come back in the
        // result extras under "data", where handleCropResult reads it.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);// x:y=1:1
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);//图片输出大小
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        intent.putExtra("scale",true);
        intent.putExtra("scaleUpIfNeeded",true);
        try {
            // Request code 3 arrives in the host activity's onActivityResult.
            getActivity().startActivityForResult(intent, 3);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
    public void uploadToOss(String avatarPath) {
        if (avatarPath == null) return;
        // The key has the form kolor/face/<yyyyMM>/<dd>/<HHmmss>/<uid>.jpg, so user id 42 gives a
        // key ending in /42.jpg, and the timestamp makes each upload's key different.
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMM/dd/HHmmss", Locale.ENGLISH);
        String uid = UserPrefUtils.getServerUserId(getContext())+"";
        String dateStr =sf.format(System.currentTimeMillis());
        String key = String.format(Locale.ENGLISH, "%s/%s/%s.jpg", "kolor/face", dateStr, uid);
        OssModule.getInstance().upload(getActivity(), key, avatarPath,
                new OssModule.UploadListener() {
                    @Override
                    public void onSuccess(int type, String url, String md5, String description, int errorCode) {
                        // The callback gets the returned URL before the dialog is dismissed. If
                        // the callback throws, the exception is logged and dismiss is skipped.
                        try {
                            if(callback != null){
                                callback.accept(url);
                            }
                            dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(int i, String s, String s1, String s2, int i1) {
                        // A failure only closes the dialog and never calls the callback.
                        dismiss();
                    }

                    @Override
                    public void onProgress(int i, String s, String s1, int i1, int i2) {

                    }

                }, 0);
    }
}

/*
 * Lets the signed-in user change their avatar and nickname. Tapping the avatar opens a bottom
 * sheet offering camera or album. After a permission check, with an explanation popup when needed,
 * the chosen image goes through the system crop activity. onActivityResult then hands the cropped
 * file to upLoad, which shrinks large files and posts them as multipart. A 200 upload reply stores
 * the server path in string_path, and the finish button submits uid, that path (or the original
 * user_img) and the nickname as a signed request. The fields uri, uricameralcrop and imageCropFile
 * carry Uris and files from each launching method to its result callback, so each launch has to
 * come before its matching result.
 */
package com.dallaza.xiangread.fragment.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.RetrofitHelper;
import com.dallaza.xiangread.bean.SubmitBean;
import com.dallaza.xiangread.bean.UpLoadBean;
import com.dallaza.xiangread.databinding.ActivityUploadBinding;
import com.dallaza.xiangread.interfaces.ApiService;
import com.dallaza.xiangread.util.CreateSign;
import com.dallaza.xiangread.util.FilesUtils;
import com.t.y.mvp.base.BaseActivity;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * initView reads binding, so it relies on bindingView having run first.
 */
public class UpLoadActivity extends BaseActivity {
    private File mTmpFile;
    private File mCropImageFile;
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_CROP = 2;
    private static final int REQUEST_GALLERY = 3;
    private static final String IMAGE_FILE_NAME = "p.jpg";
    private static final String CROP_IMAGE_FILE_NAME = "bala_crop.jpg";
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Requested together by verifyStoragePermissions; the camera and album paths build their own
     * permission arrays instead.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,"android.permission.READ_MEDIA_IMAGES " };
    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1;
    private String mExtStorDir;
    /**
     * Crop target made by gotoCrop; below Android R the crop app writes here, and
     * CODE_RESULT_REQUEST decodes and uploads this file.
     */
    private  File imageCropFile;
    private boolean mExternalStorageAvailable = false;
    private boolean mExternalStorageWriteable = false;
    /**
     * Output Uri of the current camera capture, set in openCamera before the capture starts and
     * read for CODE_CAMERA_REQUEST; null until a capture is launched.
     */
    private Uri uri=null;
    /**
     * Output Uri of the crop that follows a camera capture, as returned by openCrop;
     * CODE_CAMERA_RESULT turns it into a file for upload and shows it in the avatar view.
     */
    private Uri uricameralcrop;
    private String imagefilename="";
    /**
     * Request codes for the four results handled in onActivityResult: album pick, camera capture,
     * crop of an album image, crop of a camera image.
     */
    private static final int CODE_GALLERY_REQUEST = 160;
    private static final int CODE_CAMERA_REQUEST = 161;/*照相机*/
    private static final int CODE_RESULT_REQUEST = 162;/*裁剪*/
    private static final int CODE_CAMERA_RESULT = 163;/*裁剪照相机*/
    /**
     * Server message from the last submit, written in onNext and shown in onComplete.
     */
    private String msg;
    private ActivityUploadBinding binding;
    /**
     * Server path of the most recently uploaded avatar; null until an upload returns code 200,
     * after which it is sent as headimg in place of the original user_img.
     */
    private String string_path=null;




    /**
     * Binds the generated view binding to the inflated root and makes the close button finish the
     * activity without submitting anything.
     */
    @Override
    protected void bindingView(View view) {
        super.bindingView(view);
        binding = ActivityUploadBinding.bind(view);
        binding.uploadFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpLoadActivity.this.finish();



            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload;
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Expects the user_img and user_name extras from the caller; either may be absent.
     */
    @Override
    protected void initView() {

        Intent intent = getIntent();
        String user_img=intent.getStringExtra("user_img");

        String userName = intent.getStringExtra("user_name");
        ZhugeSDK.getInstance().track(this,"进入我的-编辑资料页");



        // Rounds each corner of the loaded avatar with a radius of 200 pixels.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(200));//图片四个角的弧度

        binding.uploadUsername.setText(userName);
        // Without a user_img extra the placeholder goes in as the background, so a later
        // setImageURI or setImageBitmap from a crop draws over it.
        if(user_img!=null){
            Glide.with(this).load(user_img).error(R.drawable.user_68).apply(requestOptions).into(binding.uploadImg);//Glide的RequestOptions这个类满足我们的需求
        }else{
            binding.uploadImg.setBackgroundResource(R.drawable.user_68);
        }


        // Tapping the avatar opens the source chooser at the bottom of the upload root view and
        // reveals the finish button, so the new avatar can be submitted.
        binding.uploadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopWindow popupWindow=new PopWindow(UpLoadActivity.this);
                popupWindow.showAtLocation((View) findViewById(R.id.upload), Gravity.BOTTOM, 0, 19);
                binding.uploadWancheng.setVisibility(View.VISIBLE);
            }
        });


        // uid is read once from the login_token preferences, falling back to "0", and captured by
        // the finish handler below.
        SharedPreferences shared = getSharedPreferences("login_token", Activity.MODE_PRIVATE);
        String uid = shared.getString("uid", "0");

        // Submits the uploaded path when an upload has succeeded, otherwise the original user_img;
        // a tap before the upload reply arrives therefore sends the old image.
        binding.uploadWancheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 if(string_path==null){
                    initWancheng(uid,user_img);
                }else{
                    initWancheng(uid,string_path);
                }

                ZhugeSDK.getInstance().track(UpLoadActivity.this,"我的-编辑资料-点击完成");


            }
        });


        // Has to run before a file Uri is handed to the crop app below Android R; see
        // initPhotoError.
        initPhotoError();



        // Tapping the name reveals the finish button; initWancheng later reads the nickname from
        // this view.
        binding.uploadUsername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.uploadWancheng.setVisibility(View.VISIBLE);

            }
        });

    }


     /**
      * True on API 29 and above; decides whether camera and crop outputs are MediaStore rows or
      * files in the app's external Pictures directory. Evaluated once per instance.
      */
     boolean  isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    /**
     * Builds the camera output Uri below Android Q: a file in the app-specific Pictures directory,
     * wrapped by FileProvider from Android N on. The authority string has to match a FileProvider
     * declared for the app, or getUriForFile throws IllegalArgumentException.
     */
    private Uri createImageCameraUriBelowAndroidQ(String name) {
        File path = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(path, name);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "com.dallaza.xiangread.fileprovider",
                    file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }



    /**
     * Inserts an empty Pictures row in MediaStore and returns its content Uri for another app to
     * write into; insert returns null when no row can be made, which openCamera and openCrop treat
     * as nothing to launch. RELATIVE_PATH exists only from Android Q, which is why callers check
     * isAndroidQ first.
     */
    private Uri createImageUriAboveAndroidQ(String displayName) {

        // 设置保存参数到ContentValues中
        ContentValues contentValues = new ContentValues();
        ContentResolver resolver = getContentResolver();

        // 设置文件名
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        // 设置媒体类型
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
        // MediaStore.MediaColumns.RELATIVE_PATH字段定义了文件的相对路径
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES);

        Uri external;
        external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        return resolver.insert(external, contentValues);
    }


    /**
     * Launches the camera with a fresh output named <millis>.jpg. Does nothing when no camera app
     * resolves the intent, when external storage is not mounted, or when no output Uri could be
     * made.
     */
    public void openCamera() {
        Intent intent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if(intent.resolveActivity(getPackageManager())!=null){
            String outputImage =System.currentTimeMillis()+".jpg";
            Log.i("Upload",outputImage);
            if (Environment
                    .getExternalStorageState()
                    .equals(Environment.MEDIA_MOUNTED)) {

                if(isAndroidQ){
                    //适配android Q
                    uri = createImageUriAboveAndroidQ(outputImage);
                }else{
                    uri = createImageCameraUriBelowAndroidQ(outputImage);
                }
                if(uri!=null){
                    Log.i("Upload",uri+"");
                    intent.putExtra(MediaStore.EXTRA_OUTPUT,uri);
                    // The camera app runs in another process, so it needs this grant to write into
                    // the FileProvider or MediaStore Uri.
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // The result arrives as CODE_CAMERA_REQUEST; the photo is then at uri, not in
                    // the returned Intent.
                    startActivityForResult(intent,CODE_CAMERA_REQUEST);
                }

            }
        }
    }

    /**
     * Starts the system crop on an album image with a square 256 by 256 JPEG output; the result
     * comes back as CODE_RESULT_REQUEST. If FilesUtils.createImageFile yields null, no crop starts
     * and the picked image is dropped.
     */
    private void gotoCrop(Uri uriIn ) {
        imageCropFile = FilesUtils.createImageFile(this, true);

        if (null != imageCropFile) {
            // The crop action is handled by whatever app on the device registers it; the extras
            // below are the conventions that app reads.
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 256);
            intent.putExtra("outputY", 256);
            intent.putExtra("scale ", true);
            intent.putExtra("return-data", false);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.setDataAndType(uriIn,"image/*");
            // From Android R the output goes to FilesUtils.uri and is read back through
            // FilesUtils.getCropFile. Below R it is a plain file Uri of imageCropFile, which
            // relies on the VmPolicy set in initPhotoError.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // android 11
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FilesUtils.uri);
            } else {
                // android 10
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageCropFile));
            }
            startActivityForResult(intent, CODE_RESULT_REQUEST);
        }
    }


    /**
     * Plain file Uri for the camera crop output below Android Q; unlike the camera helper it does
     * not go through FileProvider, so it also depends on initPhotoError.
     */
    private Uri createImageCropUriBelowAndroidQ(String name) {
        File path = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(path, name);
        return Uri.fromFile(file);
    }
    /**
     * Starts a 500 by 500 square crop of the captured photo and returns the Uri it will write to,
     * so the caller can find the result under CODE_CAMERA_RESULT. Returns null, launching nothing,
     * when uri is null, external storage is not mounted or no output Uri could be made.
     */
    public Uri openCrop(Uri uri) {
        if(uri==null){
            return null;
        }
        Uri imageUri;

        if (!Environment
                .getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED)) {
            //SD内存卡状态异常
            return null;
        }
        // A new millis-based name per crop keeps each output apart from the captured photo and
        // from earlier crops.
        String outputImage =System.currentTimeMillis()+".jpg";
        if(isAndroidQ){
            //适配android Q
            imageUri = createImageUriAboveAndroidQ(outputImage);
        }else{
            imageUri = createImageCropUriBelowAndroidQ(outputImage);
        }
        if(imageUri==null){
            return null;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The crop app has to read the captured photo and write to the output Uri, hence both
        // grants.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION| Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        //裁剪框比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //图片输出位置及大小

        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("outputX", 500);
        intent.putExtra("outputY", 500);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent,CODE_CAMERA_RESULT);


        return imageUri;
    }

    /**
     * Moves each returned activity on to the next step of its flow: album pick to gotoCrop, camera
     * capture to openCrop, and each finished crop to display plus upLoad.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case CODE_GALLERY_REQUEST:
                // -1 is RESULT_OK; a cancelled pick, or one that returns no Intent, shows the
                // failure toast.
                if(resultCode!=-1||data==null){
                    Toast.makeText(this, "打开图库失败", Toast.LENGTH_SHORT).show();

                }else{
                    gotoCrop(data.getData());

                }
                break;

            case CODE_CAMERA_REQUEST://调用相机后返回
                Log.i("UO","Result");
                // The crop is launched only when the camera returned RESULT_OK. uri is the output
                // field set in openCamera. openCrop returns null when it launched nothing, and
                // uricameralcrop then holds null.
                uricameralcrop = resultCode == RESULT_OK ? openCrop(uri) : null;//拿到该图片的Uri,调用系统裁剪功能（URI统一资源标识符）;
                break;


            // Branches on the same Android R split as gotoCrop, so the result is read from where
            // that method told the crop app to write it.
            case CODE_RESULT_REQUEST:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (resultCode == RESULT_OK && FilesUtils.uri != null) {
                        File cropFile = FilesUtils.getCropFile(this, FilesUtils.uri);
                        binding.uploadImg.setImageURI(Uri.fromFile(cropFile));//通过URI设置图片
                        upLoad(cropFile);//上传图片
                    }
                } else if (resultCode == RESULT_OK) {
                    // android 10
                    Bitmap bitmap = BitmapFactory.decodeFile(imageCropFile.getAbsolutePath());
                    // The bitmap comes from imageCropFile, the file gotoCrop passed as the crop
                    // output below Android R; the same file is then uploaded.
                    binding.uploadImg.setImageBitmap(bitmap);//通过bitmap设置图片
                    upLoad(imageCropFile);
                }
                break;

            // uricameralcrop is the Uri openCrop returned. uriToFile gives the file itself for a
            // file Uri (below Android Q) or a copy in the external cache for a MediaStore Uri.
            case CODE_CAMERA_RESULT:
                if (resultCode != RESULT_OK) {
                    break;
                }
                File cameraFile = uriToFile(uricameralcrop);
                // A null file means the Uri had another scheme, no MediaStore row, or failed to
                // copy; nothing is uploaded or shown.
                if (cameraFile == null) {
                    break;
                }
                upLoad(cameraFile);
                binding.uploadImg.setImageURI(uricameralcrop);
                break;

            default:
                break;
        }
    }






    /**
     * Opens the system photo picker on API 33 and above and ACTION_PICK below; either way the
     * chosen Uri returns as CODE_GALLERY_REQUEST.
     */
    public void choseHeadImageFromGallery() {

        if(Build.VERSION.SDK_INT>=33){
            Log.e("Android13","d");
            Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, CODE_GALLERY_REQUEST);
        }else{
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, CODE_GALLERY_REQUEST);
        }


    }



    /**
     * Posts the avatar file with the uid as a multipart request and, on a 200 reply, keeps the
     * returned path in string_path for the finish button. No success message is shown, because the
     * new avatar was already put in the view before this call.
     */
    private void upLoad(File Postfile){
        // Reads uid again rather than using the one captured in initView; both come from the same
        // preference.
        SharedPreferences shared = getSharedPreferences("login_token", Activity.MODE_PRIVATE);
        String uid = shared.getString("uid", "0");
        Log.i("UOi","1");
        // Large files are decoded at a reduced size first: above 4096000 bytes every 16th pixel
        // per side is kept, above 1024000 bytes every 8th. A 2000000-byte crop, for example, goes
        // through compressInSampleSize with 8; files of 1024000 bytes or less are sent unchanged.
        if(Postfile.length()>4096000){
            Postfile=compressInSampleSize(Postfile,16);
        }else if(Postfile.length()>1024000){
            Postfile=compressInSampleSize(Postfile,8);
        }

        Log.i("UOi",Postfile+"");
        RequestBody userid = RequestBody.create(MediaType.parse("text/plain"), uid);

        // The file travels under the form field name "file" with its own file name; the uid goes
        // as a separate text part.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), Postfile);

        MultipartBody.Part part = MultipartBody.Part.createFormData("file", Postfile.getName(), requestBody);
        Log.i("UOi",part+"");
        // A separate Retrofit instance is built for each upload on the same base URL, with Gson
        // for the UpLoadBean reply.
        Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(RetrofitHelper.baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build();
        ApiService service = retrofit.create(ApiService.class);
        Call<UpLoadBean> call = service.getUploadData(part,userid);
        // Retrofit on Android delivers both callbacks on the main thread, so they can toast and
        // set string_path directly.
        call.enqueue(new Callback<UpLoadBean>() {
            @Override
            public void onResponse(Call<UpLoadBean> call, Response<UpLoadBean> response) {
            Log.i("UOi","onResponse");
            UpLoadBean body = response.body();
        // A null body covers non-2xx replies and empty bodies; the HTTP code is logged and a
        // generic failure toast is shown.
        if (body == null) {
            Log.i("onFailure", response.code()+"");
            showToast("头像上传失败");
            return;
        }
        if (body.getCode() == 200) {
            // A 200 reply is expected to carry data with the server path of the stored image.
            String path = body.getData().getPath();//这个是接口返回的值，根据你的接口来的，
            Log.i("UOi",path);
            string_path = path;
        } else {
            //失败
            Log.i("onFailure",body.getMsg()+"");
            showToast(body.getMsg());
        }
    }

    @Override
    public void onFailure(retrofit2.Call<UpLoadBean> call, Throwable t) {
        // Transport failures, such as no network, show the exception message.
        showToast(t.getMessage());
    }
    });
    }


    /**
     * Submits uid, avatar path and nickname as the data map, plus a sign over that map as a second
     * map. Nothing is sent when the trimmed nickname is empty, so "   " gets the empty-name toast.
     * img can be null when no user_img extra was passed and no upload has succeeded.
     */
    private void initWancheng(String uid,String img){
        String name = binding.uploadUsername.getText().toString();
        if(name.trim().length()>0){
            HashMap<String, String> data= new HashMap<>();
            data.put("userid",uid);
            data.put("headimg",img);
            data.put("nickname", name);

            // The sign is derived by CreateSign from all three data entries and a fixed key, so
            // changing any entry after this line would send a sign that no longer matches.
            String sign = CreateSign.createSign(data, "secret");//签名

            HashMap<String, String> map = new HashMap<>();
            map.put("sign",sign);//添加签名参数
//调用RetrofitHelper这个自定义的类，里面封装了Retrofit对象和Retrofit操作的对象

            RetrofitHelper
                    .getInstance(UpLoadActivity.this)//自定义单例模式，封装了Retrofit对象和Retrofit操作的对象的类
                    .getServer()//自定义接口类，里面有接口方法
                    .getSubmitData(data,map)// 接口方法，我们构建的请求
                    .subscribeOn(Schedulers.io())//被观察者运行在io线程上，一般用于大量计算操作，UI不需要操作
                    .observeOn(AndroidSchedulers.mainThread())//观察者就是接收方在主线程进行相应的UI操作
                    .subscribeWith(new Observer<SubmitBean>() {//订阅的意思，就是把观察者和被观察者联系起来，
                        // 返回获取数据的结果，类型是我们接收的类型
                        private int code;

                        // The Disposable is not kept, so the request runs to completion even if
                        // the activity finishes.
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull SubmitBean s) {
                            /*
                             * 响应成功时调用
                             */

                            code=s.getCode();
                            msg=s.getMsg();
                        }

                        // An error ends the stream without onComplete, so a network failure shows
                        // an error toast and leaves the finish button visible.
                        @Override
                        public void onError(@NonNull Throwable e) {
                            /*
                             * 网络请求失败时调用
                             */
                            showToast(e.getMessage());


                        }

                        // Runs after onNext with the stored code; only 200 hides the finish
                        // button. If onNext never ran, code is still 0 and msg keeps the value of
                        // the previous submit.
                        @Override
                        public void onComplete() {
                            if (code == 200) {
                                showToast(msg);


                                binding.uploadWancheng.setVisibility(View.GONE);
                                ZhugeSDK.getInstance().track(UpLoadActivity.this,"我的-编辑资料-更新成功");
                            } else {
                                showToast(msg);
                            }


                        }
                    });


        }else{
            showToast("昵称不能为空");
        }

    }


    //重置VmPolicy，不再检测文件Uri暴露
    private void initPhotoError() {
        // Installs a VmPolicy built before detectFileUriExposure is added to the builder, so the
        // installed policy has no detections; this lets Uri.fromFile values reach the crop app
        // from Android N on without a FileUriExposedException.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * Checks if the app has permission to write to device storage
     * <p>
     * If the app does not has permission then the user will be prompted to grant permissions
     *
     * @param activity
     */
    private void verifyStoragePermissions(Activity activity) {
        // Checks only WRITE_EXTERNAL_STORAGE but requests every entry of PERMISSIONS_STORAGE, with
        // REQUEST_EXTERNAL_STORAGE as the request code; any exception is only printed.
        try {
            //检测是否有写的权限
            int permission = ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE,REQUEST_EXTERNAL_STORAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 压缩inSampleSize
     */
    private File compressInSampleSize(File imageFile, int inSampleSize) {
        // Writes a downsampled JPEG copy to the external cache as c_<millis>.jpg and returns that
        // File. With inSampleSize 8, a 4000 by 3000 image decodes to 500 by 375; the decoder works
        // in powers of two, which 8 and 16 already are. Quality 100 keeps JPEG loss low, so the
        // size drop comes from the pixel count. The returned File names outPath whether or not the
        // write succeeded.
        String outPath = getExternalCacheDir()+"/c_"
                + System.currentTimeMillis() + ".jpg";
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; // 只读取图片尺寸
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);

        // Clearing inJustDecodeBounds makes the second decode return pixels instead of only the
        // dimensions.
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;//压缩倍数

        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream((new File(outPath)));
            fileOutputStream.write(stream.toByteArray());
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception ex) {

        }
        return new File(outPath);
    }


    /**
     * 注意这个方法需要在IO线程(子线程)中执行
     *
     * @param fileUri content类型或者file类型的uri，详情参考Uri的scheme
     * @return the file copy from uri
     */
    public File uriToFile(Uri fileUri) {

        // Turns the crop output Uri into a File for upload: a file Uri maps straight to its path,
        // and a content Uri is copied into the external cache under its MediaStore display name.
        // Returns null for a null Uri, another scheme, a query with no row, a null
        // getExternalCacheDir or an IOException.
        File file = null;
        if (null == fileUri) {
            return file;
        }
        if (fileUri.getScheme() != null) {
            // 如果是file类型的Uri，直接获取图片对应的文件
            if (fileUri.getScheme().equals(ContentResolver.SCHEME_FILE) && fileUri.getPath() != null) {
                file = new File(fileUri.getPath());
                return file;
            }
            // 如果是content类型的Uri
            if (fileUri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {

                // 为了避免不必要的麻烦，这里将file名命名为图片名+后缀
                String fileName = "";


                ContentResolver resolver = getContentResolver();

                // A null projection returns every column, which includes DISPLAY_NAME.
                Cursor cursor = resolver.query(fileUri, null, null, null, null);

                if (cursor != null && cursor.moveToFirst()) {

                    // 获取图片的名称
                    fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME));
                    cursor.close();

                    try {

                        // 以输入流的形式读取uri对应的图片资源
                        InputStream is = resolver.openInputStream(fileUri);

                        if (getExternalCacheDir() != null) {

                            // Copying under the display name means a later copy with the same name
                            // overwrites the earlier one in the cache.
                            File cacheFile = new File(getExternalCacheDir(), fileName);
                            FileOutputStream fos = new FileOutputStream(cacheFile);
                            if (is != null) {
                                // available() is only an estimate; the loop reads until -1, so the
                                // buffer size just bounds each chunk: 300 bytes available gives a
                                // 300-byte buffer, 5 MB gives 1 MB.
                                int available = is.available();
                                // available()为0时仍需一个非空缓冲区，否则read()一直返回0
                                byte[] buffer = new byte[available > 0 ? Math.min(available, 1024 * 1024 * 1) : 1024 * 1024 * 1];
                                int byteRead = 0;
                                // Simply read data from source out to target
                                while ((byteRead = is.read(buffer)) != -1) {
                                    fos.write(buffer, 0, byteRead);
                                }
                                try {
                                    fos.close();
                                    is.close();
                                } catch (IOException e) {
                                    // 打印异常信息
                                    e.printStackTrace();
                                }
                                // The copy is returned only when the stream opened; a null stream
                                // from openInputStream falls through to the final null return.
                                return cacheFile;
                            }
                        }
                    } catch (IOException e) {
                        // 打印异常信息
                        e.printStackTrace();
                        return file;
                    }
                } else if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return file;
    }


    /**
     * Resumes the flow that asked for permission: camera after PERMISSION_READ_AND_CAMERA, album
     * after PERMISSION_READ. In the camera case any denied entry stops the flow, while an empty
     * grantResults passes the loop and opens the camera.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case PERMISSION_READ_AND_CAMERA:
                for (int x : grantResults) {
                    if (x == PackageManager.PERMISSION_DENIED) {
                        return;
                    }
                }

                //打开相机
                openCamera();
                break;
            case PERMISSION_READ:
                // A denial leaves the user on the screen with no message.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    choseHeadImageFromGallery();
                } else {
                    // Permission Denied
                }
                break;
        }
    }

    /**
     * Request codes for the permission requests from the two explanation popups; they are final
     * instance fields with constant values, which lets them serve as case labels.
     */
    private final int PERMISSION_READ_AND_CAMERA = 0x00;
    private final int PERMISSION_READ = 0x01;



    //在创建PopupWindow初始化PopupWindow时，将布局文件中的控件先转换为布局
    private  class PopWindow extends PopupWindow {


        /**
         * Builds the bottom sheet with camera, album and cancel entries; each entry dismisses the
         * sheet after starting its action. While the sheet shows, the activity window is dimmed to
         * alpha 0.6, and the dismiss listener sets it back to 1.
         */
        public PopWindow(Context context) {
            super(context);

            View view= LayoutInflater.from(context).inflate(R.layout.upload_pop, null);

            TextView upload_pop_pictures=view.findViewById(R.id.upload_pop_pictures);
            TextView upload_pop_pictures1=view.findViewById(R.id.upload_pop_photo_album);
            ConstraintLayout upload_pop_finish=view.findViewById(R.id.upload_pop_finish);


            //为按钮绑定一个点击事件
            upload_pop_pictures.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imagefilename="Camera"+System.currentTimeMillis()+IMAGE_FILE_NAME;
                    checkStoragePermission();//检查权限后打开相机
                    dismiss();

                }
            });
            upload_pop_pictures1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkReadPermission();

                    dismiss();

                }
            });
            upload_pop_finish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dismiss();

                }
            });
            setOutsideTouchable(true);

            // On ACTION_UP, a tap above the top of the upload_pop area, measured in the touch
            // view's coordinates, dismisses the sheet; every event is consumed by returning true.
            view.setOnTouchListener(new View.OnTouchListener()
            {
                public boolean onTouch(View v, MotionEvent event)
                {
                    int height = v.findViewById(R.id.upload_pop).getTop();//弹窗内容区域的顶部位置，点击其上方时关闭弹窗
                    int y=(int) event.getY();
                    if(event.getAction()==MotionEvent.ACTION_UP){
                        if(y<height){
                            dismiss();
                        }
                    }
                    return true;
                }
            });

            // PopupWindow has no getWindow, so this is the activity's window, and alpha 0.6 dims
            // the whole screen behind the sheet.
            Window window = getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha=0.6f;//调节灰色背景
            getWindow().setAttributes(lp);

            this.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {

                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha=1f;//调节灰色背景
                    getWindow().setAttributes(lp);


                }
            });



            setContentView(view);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // Focusable so the sheet takes key events such as back, and outside taps can close it.
            setFocusable(true);
            // 0xb0000000 is black at alpha 0xb0, a translucent backdrop for the sheet.
            setBackgroundDrawable(new ColorDrawable(0xb0000000));
            setAnimationStyle(R.style.pop_anim);


        }




        /**
         * Opens the camera at once when CAMERA and WRITE_EXTERNAL_STORAGE are both granted; -1 is
         * PERMISSION_DENIED. Otherwise shows an explanation popup whose agree button requests both
         * with PERMISSION_READ_AND_CAMERA, so the camera then opens from
         * onRequestPermissionsResult; quit only closes the popup.
         */
        private void checkStoragePermission(){
            int checkCameraPermission = ActivityCompat.checkSelfPermission(UpLoadActivity.this, Manifest.permission.CAMERA);
            int checkStorage = ActivityCompat.checkSelfPermission(UpLoadActivity.this,Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (checkCameraPermission == -1 || checkStorage == -1) {
                View view =  getLayoutInflater().inflate(R.layout.item_popupwindow,null);

                PopupWindow pop_ti= new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
                pop_ti.setBackgroundDrawable(new BitmapDrawable());
                pop_ti.setOutsideTouchable(false);
                pop_ti.setFocusable(false);

                TextView quit= view.findViewById(R.id.pop_quit);
                TextView agree= view.findViewById(R.id.pop_agree);
                TextView text= view.findViewById(R.id.title_pop2);
                text.setText("  为了更好的保护你的权益以及履行监管要求，请你在使用前务必阅读《权限使用说明》，并特向你说明如下:\n" +
                        "1.为向您提供基本服务，我们会遵守正当、合法、必要的原则收集和使用必要的信息.\n" +
                        "2.基于你的授权，我们可能会收集和使用你的相机、存储权限，用于更换头像\n" +
                        "3.上述权限及摄像头、相册、存储空间等敏感权限均不会默认或强制开启收集信息。\n" +
                        "4.我们已使用符合业界标准的安全防护措施保护你的个人信息。");
                quit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (pop_ti != null && pop_ti.isShowing()) {
                            pop_ti.dismiss();
                        }
                    }
                });
                agree.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        ActivityCompat.requestPermissions(UpLoadActivity.this,
                                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_READ_AND_CAMERA);
                        pop_ti.dismiss();
                    }
                });
                Window window = getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha=0.6f;//调节灰色背景
                getWindow().setAttributes(lp);

                // Inside this inner class this is the PopWindow, so the dismiss listener and
                // background below are set on the sheet, not on pop_ti; the sheet itself is
                // dismissed right after this method returns.
                this.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss() {

                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha=1f;//调节灰色背景
                        getWindow().setAttributes(lp);


                    }
                });
                pop_ti.setFocusable(true);
                pop_ti.setOutsideTouchable(false);
                setBackgroundDrawable(new ColorDrawable(0xb0000000));
                // pop_ti is centred on the activity's decor view, so it appears over the whole
                // screen rather than at the bottom.
                View parent= UpLoadActivity.this.getWindow().getDecorView();
                pop_ti.showAtLocation(parent, Gravity.CENTER,0,0);
            }else {
                //打开相机
                openCamera();
            }
        }
        /**
         * Same pattern as checkStoragePermission for the album: with READ_EXTERNAL_STORAGE granted
         * the picker opens at once; otherwise agree requests it with PERMISSION_READ, and
         * onRequestPermissionsResult opens the picker on a grant.
         */
        private void checkReadPermission(){
            if (ActivityCompat.checkSelfPermission(UpLoadActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                View view =  getLayoutInflater().inflate(R.layout.item_popupwindow,null);

                PopupWindow pop_ti= new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
                pop_ti.setBackgroundDrawable(new BitmapDrawable());
                pop_ti.setOutsideTouchable(false);
                pop_ti.setFocusable(false);

                TextView quit= view.findViewById(R.id.pop_quit);
                TextView agree= view.findViewById(R.id.pop_agree);
                TextView text= view.findViewById(R.id.title_pop2);
                text.setText("  为了更好的保护你的权益以及履行监管要求，请你在使用前务必阅读《权限使用说明》，并特向你说明如下:\n" +
                        "1.为向您提供基本服务，我们会遵守正当、合法、必要的原则收集和使用必要的信息.\n" +
                        "2.基于你的授权，我们可能会收集和使用你的相机、存储权限，用于更换头像\n" +
                        "3.上述权限及摄像头、相册、存储空间等敏感权限均不会默认或强制开启收集信息。\n" +
                        "4.我们已使用符合业界标准的安全防护措施保护你的个人信息。");
                quit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (pop_ti != null && pop_ti.isShowing()) {
                            pop_ti.dismiss();
                        }
                    }
                });
                agree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityCompat.requestPermissions(UpLoadActivity.this,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ);
                        pop_ti.dismiss();
                    }
                });
                Window window = getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha=0.6f;//调节灰色背景
                getWindow().setAttributes(lp);

                // As in checkStoragePermission, these calls act on the PopWindow rather than on
                // pop_ti.
                this.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss() {

                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha=1f;//调节灰色背景
                        getWindow().setAttributes(lp);


                    }
                });
                pop_ti.setFocusable(true);
                pop_ti.setOutsideTouchable(false);
                setBackgroundDrawable(new ColorDrawable(0xb0000000));
                View parent= UpLoadActivity.this.getWindow().getDecorView();
                pop_ti.showAtLocation(parent, Gravity.CENTER,0,0);

            } else {
                choseHeadImageFromGallery();


            }
        }


    }



}

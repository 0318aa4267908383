/*
 * Main screen that shows a grid of bundled drawable images, with a column count of 1, 2 or 3 that
 * the user picks in a popup. The choice is saved in the private "fileSave" preferences under
 * "Display", and loud_Setting reads it back on every onCreate. onCreate starts the Mobile Ads SDK
 * and loads a rewarded ad, a banner and an interstitial before it builds the image array, so the
 * ad fields are set before any click handler uses them. Back opens an exit dialog with app icons,
 * a rewarded-ad button and an exit button. A reward earned with saveOnReward true flows through
 * check() and the storage permission callback into SaveImage.
 */
package com.elvato.Islamic;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvato.Islamic.Adapter.RacycleView_Adapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

/**
 * Views, dialogs and ad objects live in fields because the click handlers and callbacks below use
 * them. The two Dialog fields are rebuilt each time their popup opens, and the ad objects are
 * created by initiADS and RewardedAd_StringID.
 */
public class MainActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Drawable resource ids handed to the adapter. onCreate fills it before loud_Setting runs,
     * because Refrch_Display passes this field straight to the adapter and it is null until then.
     */
    public int[] list_imags;
    public ArrayList<Integer> newList = new ArrayList<>();
    Intent aboutIntent;
    Dialog Dialog_Rating , more_display ;   // نوافذ منبثقة من نوع دايلوق تظهر على الشاشة

    ImageView imagObject;

    ImageView rating, ads;                      // الصورية الأليمشن زر التقيم+// مشاهدة فديو
    ImageView imageAppSalah, imageAppGrates, imageAppPlaers,
            imageAppStories, imgToPager;       //صور شعار جميع التطبيقات السابقة توضع في الدريل الخروج



    static int StatFlage =1;
    static boolean flag;
    static boolean save_flage;

    // للأعلانات  .........
    InterstitialAd mInterstitialAd;
    AdView mAdView;
    /**
     * Replaced by RewardedAd_StringID at startup and after each attempt to show an ad that has not
     * loaded yet.
     */
    RewardedAd rewardedAd;
    MainActivity context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // Must be found before loud_Setting runs, since Refrch_Display sets the adapter and layout
        // manager on this view.
        recyclerView = findViewById(R.id.recycleview); // بناء عنصر جيب فيو بواسطة الأي دي شيت الموجود على الملف اكت

        TextView textView = findViewById(R.id.textView);    // تروئ فيو

        // .............   دوال الاعلانات
        initiADS(MainActivity.this);
        RewardedAd_StringID();
        Show_BannerAds();
        // Relies on initiADS above having created mInterstitialAd. If no ad has finished loading
        // yet, this call only requests another load.
        Show_InterstitialAd();



        // .............   دوال الاعلانات

       list_imags = new int[]{
               R.drawable.r_1, R.drawable.r_2,R.drawable.r_3,R.drawable.r_4,R.drawable.r_5,
               R.drawable.r_6,R.drawable.r_7,R.drawable.r_8,R.drawable.r_9,R.drawable.r_10,
               R.drawable.r_11,R.drawable.r_12,R.drawable.r_13,R.drawable.r_14,R.drawable.r_15,
               R.drawable.r_16, R.drawable.r_17,R.drawable.r_18,R.drawable.r_19,R.drawable.r_20,
               R.drawable.r_21, R.drawable.r_22,R.drawable.r_23,R.drawable.r_24,R.drawable.r_25,
               R.drawable.r_26, R.drawable.r_27,R.drawable.r_28,R.drawable.r_29,R.drawable.r_30,
               R.drawable.r_31, R.drawable.r_32,R.drawable.r_33,R.drawable.r_34,R.drawable.r_35,
               R.drawable.r_36, R.drawable.r_37,R.drawable.r_38,R.drawable.r_39,R.drawable.r_40,
               R.drawable.r_41, R.drawable.r_42,R.drawable.r_43,R.drawable.r_44,R.drawable.r_45,
               R.drawable.r_46, R.drawable.r_47,R.drawable.r_48,R.drawable.r_49,R.drawable.r_50,
               R.drawable.r_51, R.drawable.r_52,R.drawable.r_53,R.drawable.r_54,R.drawable.r_55,
               R.drawable.r_56, R.drawable.r_57,R.drawable.r_58,R.drawable.r_59,R.drawable.r_60,
               R.drawable.r_61, R.drawable.r_62,R.drawable.r_63,R.drawable.r_64,R.drawable.r_65,
               R.drawable.r_66, R.drawable.r_67,R.drawable.r_68,R.drawable.r_69,R.drawable.r_70,
               R.drawable.r_71, R.drawable.r_72,R.drawable.r_73,R.drawable.r_74,R.drawable.r_75,
               R.drawable.r_76, R.drawable.r_78,R.drawable.r_79,R.drawable.r_80,R.drawable.r_81,
               R.drawable.r_82, R.drawable.r_83,R.drawable.r_84,R.drawable.r_85,R.drawable.r_86,
               R.drawable.r_87, R.drawable.r_88,R.drawable.r_89,R.drawable.r_90,R.drawable.r_91,
               R.drawable.r_92, R.drawable.r_93,R.drawable.r_94,R.drawable.r_95,R.drawable.r_96,
               R.drawable.r_97, R.drawable.r_98,R.drawable.r_99,R.drawable.r_100,R.drawable.r_101,
               R.drawable.r_102, R.drawable.r_103,R.drawable.r_104,R.drawable.r_106,R.drawable.r_107,
               R.drawable.r_108, R.drawable.r_109,R.drawable.r_110,R.drawable.r_111,R.drawable.r_112,
                R.drawable.r_113,R.drawable.r_114,R.drawable.r_115

        };

        // Runs only after list_imags is filled. It reads the saved column count, which is 1 on
        // first launch, and builds the grid with it.
        loud_Setting();// دالة مجلب رقم العدد من نوع الشاردبريفرنس

        Button iconshar, iconapp_developer , iconmessike , iconmy_about;
        iconshar              = findViewById(R.id.icon_shar);
        iconapp_developer     = findViewById(R.id.icon_apps);
        iconmessike           = findViewById(R.id.icon_messeg);
        iconmy_about          = findViewById(R.id.icon_my);


        Button But_more = findViewById(R.id.But_more);
        // Tries the interstitial first, then opens the column picker; the popup opens whether or
        // not an ad was shown.
        But_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Show_InterstitialAd();
                More_Display();
            }
        });



        iconshar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Show_InterstitialAd();
                // The shared text is the localized message, a newline, and the store page link
                // built from this app's own package name, so the link follows the package without
                // a hard-coded id.
                String text = getResources().getString(R.string.share_app); //رسالة المشاركة
                String linkShar = "https://play.google.com/store/apps/details?id="+getPackageName(); // رابط المتجر
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, text + "\n" + linkShar);
                shareIntent.setType("text/plain");
                startActivity(Intent.createChooser(shareIntent, "مشاركة مع :"));
            }
        });


        iconapp_developer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the developer's store listing through any app that handles the URL; no ad
                // is tried first here.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(intent);
            }
        });



        iconmessike.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Opens a messaging link with a fixed phone number through whichever app handles
                // that URL.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://api.whatsapp.com/send?phone= 15555550100"));
                startActivity(intent);

            }
        });



        iconmy_about.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A new Intent is stored in the aboutIntent field on every click.
                aboutIntent =new Intent(MainActivity.this,my_about.class);
                startActivity(aboutIntent);
                 }
        });





}




// دالة عرض الصور في أحجام كبير وصغير......
    public void Refrch_Display(int Stat)  {
        // Stat is used twice: as the GridLayoutManager span count and as a value handed to the
        // adapter, so Stat 3 lays the images out three per row. Each call builds a new adapter and
        // layout manager that replace the old ones. Any exception is caught and its text is shown
        // in a short toast instead of crashing.
        try {
            RacycleView_Adapter racycleView_adapter = new RacycleView_Adapter(this,list_imags,Stat);
            recyclerView.setAdapter(racycleView_adapter);  // وظيفتها استدعاء الأداپتر عمود الصور العربية
            layoutManager = new GridLayoutManager(this,Stat);  // حجم الصورة العرض
            // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
            // remeasuring itself.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            
        }
        catch (Exception e){
            Toast.makeText(getApplicationContext(),""+e, Toast.LENGTH_SHORT).show();
        }

    }


    // دالة النافدة المنسدلة  Dialog_more .........
    public void More_Display() {
        // A new Dialog is built on each call and kept in more_display, so the three radio handlers
        // below can dismiss it.
        more_display = new Dialog(MainActivity.this);
        more_display.setContentView(R.layout.pop_disblye);

        TextView textViewd =more_display.findViewById(R.id.textViewd);   //textViewd من نوع تروفيو
        RadioButton image_1= more_display.findViewById(R.id.image_1);  // الصورة الأولى
        RadioButton image_2 = more_display.findViewById(R.id.image_2);  // الصورة الثانية
        RadioButton image_3 = more_display.findViewById(R.id.image_3);

        // Each radio button first redraws the grid with its column count, then saves that count so
        // it survives restarts. For example, picking image_2 gives a two-column grid and stores 2
        // under "Display".
        image_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Refrch_Display(1);  // عرض دالة عرض الصور
                stat_display(1);

                // Dismissed only after saving, so the popup closes on the chosen layout.
                more_display.dismiss();
            }
        });

        image_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Refrch_Display(2);
                stat_display(2);


                more_display.dismiss();
            }
        });


        image_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Refrch_Display(3);
                stat_display(3);

                more_display.dismiss();

            }
        });



        // The transparent window background hides the default dialog frame, leaving only what the
        // layout itself draws.
        more_display.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        more_display.show();
    }







    /**
     * super.onBackPressed is never called, so back does not close the activity. Each press builds
     * and shows the exit dialog instead, and leaving goes through that dialog's exit button.
     */
    @Override
    public void onBackPressed() {

        // Rebuilt on every back press, so the icon and animation fields below always point into
        // the newest dialog.
        Dialog_Rating = new Dialog(MainActivity.this);   // دريل جديد ( منبثق ) من نوع دايلوق
        Dialog_Rating.setContentView(R.layout.pop_exit); // ربط الدايلوق باللايوت اكسيت

        // These fields must be looked up in this dialog before Myabout_and_Exit runs, because it
        // loads images into them and reads the drawables of ads and rating.
        rating = Dialog_Rating.findViewById(R.id.rating); // زر التقيم // مشاهدة فديو   // صورة الأنيميشن
        ads = Dialog_Rating.findViewById(R.id.ads);
        imageAppSalah = Dialog_Rating.findViewById(R.id.image_app_Salah);  // صور شعار التطبيقات
        imageAppGrates = Dialog_Rating.findViewById(R.id.image_app_Graters);
        imageAppPlaers = Dialog_Rating.findViewById(R.id.image_app_faemoas);
        imageAppStories = Dialog_Rating.findViewById(R.id.image_app_Stor6ies);

        Button exit = Dialog_Rating.findViewById(R.id.exit);  // زر خروج

// دالة تضيع شعار التطبيقات
        Myabout_and_Exit();



        rating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Method_Ratinh();  // دالة تقيم التطبييق
            }
        });



        ads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes saveOnReward false, so a reward earned from this button does not lead to
                // check() or any image save.
                show_RewardedAD(MainActivity.this,false);
            }
        });





        // finishAffinity closes this activity and every activity below it in the same task.
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // دالة الخروج من التطبيق
               finishAffinity();
            }
        });

        Dialog_Rating.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Dialog_Rating.show();



    }

    // دالة الصور الداخل في صندوق التدعيم
    public void liner_AppSalah(View view) {
        // Each View-taking method only forwards to the matching store-link method. The unused View
        // parameter gives them the signature that layout android:onClick handlers require.
        Method_AppSalah();
    }
    public void liner_AppFaemous(View view) {
        Method_AppFaemous();
    }
    public void liner_AppGreaters(View view) {
        Method_AppGreater();
    }


    // دالة حفظ ارقام واحد ثلاثة  أو اثنين في ملف الشاردبريفرنس
    public void stat_display(int val){

        // Uses the same file name and key that loud_Setting reads; both must stay in step or the
        // saved choice is lost.
        SharedPreferences preferences = getSharedPreferences("fileSave",MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putInt("Display",val);
        // apply() commits in memory at once and writes to disk in the background, so the method
        // returns without waiting.
        editor.apply();

    }





    // دالة مجلب رقم العدد من نوع الشاردبريفرنس
    public void loud_Setting(){
        SharedPreferences preferences = getSharedPreferences("fileSave",MODE_PRIVATE);
        // The default of 1 gives a single column when nothing has been saved yet.
        int statdisplay = preferences.getInt("Display",1);

        Refrch_Display(statdisplay);

    }


    /**
     * Loads four icon drawables into the exit dialog's image views with Picasso, rounding their
     * corners with radius 200 (500 for the third) and margin 0. It then starts the frame
     * animations of ads and rating. It must run after those fields point into the current
     * Dialog_Rating. The images of ads and rating must hold AnimationDrawable, or the casts throw
     * ClassCastException.
     */
    public void  Myabout_and_Exit(){
        // دالة اضافة صور الشعار في الدريل منبثق من نوع دايلوق المبثق
        Picasso.get()                  // هذا كود خارجي نستدعيه بالواسطة من كود جرادل المضاف خارجيا من ملف الكراديل مجلد جر
                .load(R.drawable.icon3)
                .transform(new RoundedCornersTransformation(200, 0)) //   (نصف قطر تدوير الزوايا, الهامش)
                .into(imageAppSalah);

        Picasso.get()                  // هذا كود خارجي نستدعيه بالواسطة من كود جرادل المضاف خارجيا من ملف الكراديل مجلد جر
                .load(R.drawable.iconapp_ertgule)
                .transform(new RoundedCornersTransformation(200, 0))
                .into(imageAppGrates);

        Picasso.get()                  // هذا كود خارجي نستدعيه بالواسطة من كود جرادل المضاف خارجيا من ملف الكراديل مجلد جر
                .load(R.drawable.boll)
                .transform(new RoundedCornersTransformation(500, 0))
                .into(imageAppPlaers);

        Picasso.get()                  // هذا كود خارجي نستدعيه بالواسطة من كود جرادل المضاف خارجيا من ملف الكراديل مجلد جر
                .load(R.drawable.icon_app_stories)
                .transform(new RoundedCornersTransformation(200, 0))
                .into(imageAppStories);


        ///////////////////////////////////////////////////////////////
        // صورة الأنمشن
        AnimationDrawable animationDrawable = (AnimationDrawable) ads.getDrawable();
        animationDrawable.start();
        AnimationDrawable animationDrawable2 = (AnimationDrawable) rating.getDrawable();
        animationDrawable2.start();
        /////////////////////////////////////////////////////////////////////////////////


    }


    /**
     * Opens this app's own store page, built from the package name in the same way as the share
     * link.
     */
    public void Method_Ratinh(){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName()));
        startActivity(intent);
    }
    // دالة تطبيق صلاح

    public void Method_AppSalah(){

        // Opens another app's store page by a fixed package id; the next methods do the same for
        // their own ids.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.Ronaldo"));
        startActivity(intent);

    }
    // دالة تطبيق أعظم اللاعبيين الرياضيين

    public void Method_AppFaemous(){

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.lastpaless"));
        startActivity(intent);

    }

    // دالة تطبيق اعظم التاريخ


    public void Method_AppGreater(){

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.Ertgule"));
        startActivity(intent);
    }



    // تطبيق قصص مشهورة جميلة



    public void Method_AppStories(){


        // Same pattern with its own fixed store id.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.beautifulstories"));
        startActivity(intent);

    }



      /////////////////////////////////////////////////////////////////////

    // دالة عرض الأعلانات _ _ _...............................
  /////////////////////////////////////////////////////////////////////

// دالة اانشاء الاتصال بالأعلانات

    public void initiADS(Context context) {
        // Starts the Mobile Ads SDK with an empty completion callback, so nothing waits for it;
        // the interstitial below is requested straight away.
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        mInterstitialAd = new InterstitialAd(context);
        // رقم إعلاني مباشر
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());// الطلب من جوجل يدمج مع الاعلان الاول
        // After each close the listener requests a new interstitial, so one is pending for the
        // next Show_InterstitialAd call.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });


    }

//
 // دالة الأعلان     البنر      ..............................

    public void Show_BannerAds(){
        // Needs the adView from activity_main, so it has to run after setContentView.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.  //  بداية تحميل الإعلانات في الخلفية
        mAdView.loadAd(adRequest);

    }

    // دالة نموذج الأعلان العادي فقط

    public void Show_InterstitialAd(){

        // Shows the ad only if one has finished loading. Either way it requests a fresh load, so a
        // call made too early shows nothing and only asks for another ad.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        } else {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }

    }

    // دالة مشاهدة الفديو اعلاني

    public void show_RewardedAD(final Activity activity, final boolean saveOnReward){
        // When no rewarded ad has loaded, a new one replaces the field and a toast asks the user
        // to wait. The user must press again once it is ready.
        if (rewardedAd.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
                }

                @Override
                public void onRewardedAdClosed() {

                }

                @Override
                public void onUserEarnedReward(final RewardItem reward) {
                    // When saveOnReward is true, earning the reward starts the save path through check().
                    if (saveOnReward){
                       check();
                    }


                }

                @Override
                public void onRewardedAdFailedToShow(AdError adError) {
                }
            };
            // The callback decides what the reward does; the ad is shown over the activity passed
            // in.
            rewardedAd.show(activity, adCallback);
        } else {
            RewardedAd_StringID();
            Toast.makeText(MainActivity.this, "جاري تحميل الفيديو ...\nأنتظر قليلآ", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Creates a RewardedAd for the given unit id and starts loading it at once. The load callback
     * only shows a toast when the ad is ready and ignores failures. The local variable shadows the
     * field, so the field changes only when the caller assigns the returned value.
     */
    public RewardedAd createAndLoadRewardedAd(String adUnitId) {
        final RewardedAd rewardedAd = new RewardedAd(MainActivity.this,
                adUnitId);
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                Toast.makeText(getApplicationContext(), " أدعم المطور الفيديو الأعلاني جاهز للعرض" , Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {


            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
        return rewardedAd;
    }

    /**
     * Replaces the rewardedAd field with a newly loading ad; called at startup and from
     * show_RewardedAD when the current ad is not ready.
     */
    public void RewardedAd_StringID() {
        rewardedAd = createAndLoadRewardedAd("YOUR_REWARDED_AD_UNIT_ID");
    }



    /////////////////////////////////////////////////////////////////
    // لحفظ الصورة على الجهاز ..............................

    public void check (){
        // Saves at once when WRITE_EXTERNAL_STORAGE is already granted. On API 23 and up it
        // otherwise asks with request code 100, and the save then happens in
        // onRequestPermissionsResult. Below API 23 permissions are granted at install, so that
        // branch saves directly.
        if (ActivityCompat.checkSelfPermission(MainActivity.this , Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},100);
            }else {
                SaveImage();
            }
        }else {
            SaveImage();
        }




    }
    /**
     * The 100 checked here must stay equal to the request code that check() passes to
     * requestPermissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The image is saved only when the first result is granted for request 100. Any other
        // result leaves the image unsaved until the user saves again.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            SaveImage();
        }
    }




    /**
     * Takes the bitmap shown in imgToPager, which must hold a BitmapDrawable for the cast to work.
     * It inserts the bitmap into the shared images MediaStore with a fixed title and description,
     * then confirms with a toast.
     */
    public void SaveImage(){


        Bitmap bitmap=( (BitmapDrawable)imgToPager.getDrawable()).getBitmap();
        MediaStore.Images.Media.insertImage(getContentResolver(),bitmap,"من تطبيق صور وخلفيات  محمد صلاح","info");
        Toast.makeText(getApplicationContext(),"تـم حـفـظ الـصـورة",Toast.LENGTH_SHORT).show();

    }



}

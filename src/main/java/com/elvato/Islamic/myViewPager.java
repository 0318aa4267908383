/*
 * Shows the image ids from list_imags as swipeable pages, starting at the page given by the "key"
 * extra. It has buttons that open Slides, save an image behind a rewarded ad, and set the page on
 * screen as wallpaper. Both the save and the wallpaper actions go through DialogShow, which builds
 * a new confirmation dialog and stores its yes button. Callers must attach their listener after
 * DialogShow returns. The inner swip adapter records the page on screen in CurrentImage, and the
 * wallpaper handler reads it.
 */
package com.elvato.Islamic;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;

public class myViewPager extends MainActivity {

    /**
     * Set in setPrimaryItem to the position of the page on screen, and the wallpaper handler uses
     * it as an index into arrayList.
     */
    int CurrentImage ;
    ViewPager pager;
    int key;
    /**
     * Every DialogShow call replaces this field and yes, so both refer only to the latest dialog.
     */
    Dialog dialoe_Sure;
    Button yes;
    Button no;
    TextView text_maseeg;
    WallpaperManager wallpaperManager;
    String massege,textYes;

    /**
     * Holds one listItem per entry of list_imags, in the same order, so page n shows the nth id.
     */
    ArrayList<listItem> listImages = new ArrayList<>();
    /**
     * The swip constructor replaces this with listImages, so both names refer to the same list once
     * the adapter exists.
     */
    ArrayList<listItem> arrayList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);
        initiADS(this);
        RewardedAd_StringID();
        Show_BannerAds();
        Show_InterstitialAd();

        Button but_slides = findViewById(R.id.but_slides);
        Button but_save = findViewById(R.id.but_save);
        ImageView ads = findViewById(R.id.but_ads);
        AnimationDrawable animationDrawable = (AnimationDrawable) ads.getDrawable();
        animationDrawable.start();


        but_slides.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Show_InterstitialAd();
                Intent intent = new Intent(myViewPager.this,  Slides.class);
                startActivity(intent);
            }
        });
        but_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Show_InterstitialAd();
                Show_BannerAds();
                Sure_Save();
            }
        });

        ads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_RewardedAD(myViewPager.this,false);
            }
        });
        pager = findViewById(R.id.viewpager);

        for (int l : list_imags){
            listImages.add(new listItem(l));
        }

        // Slides opens this screen without extras, so fall back to the first image
        key = getIntent().getIntExtra("key", 0);
        // The adapter is set before setCurrentItem so that key maps to a real page. ViewPager
        // clamps a key that is out of range to the nearest valid page.
        swip s = new swip(myViewPager.this,listImages);
        pager.setAdapter(s);
        pager.setCurrentItem(key);
        pager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * The listener is attached after DialogShow because that call creates a new yes button. A
     * listener set earlier would sit on the button of a discarded dialog.
     */
    public void but_wallPeper(View v) {
        Show_InterstitialAd();
        massege = "هل حقآ تريد وضع هذه الصورة في خلفية موبايلك";
        textYes = "نعم";
        DialogShow(massege,textYes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wallpaperManager = WallpaperManager.getInstance(getBaseContext());
                try {
                    // An IOException is only printed. In that case no success toast appears, but
                    // the dialog is still dismissed.
                    wallpaperManager.setResource(arrayList.get(CurrentImage).getImage());
                    Toast.makeText(getApplicationContext(),"تــم بــنــجــاح ", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                dialoe_Sure.dismiss();
            }
        });
    }

    public void Sure_Save() {
        massege = "سوف نقوم بحفظ الصورة أذا شاهدت فيديو 10 ثواني فقط";
        textYes = "مشاهدة الفيديو";
        DialogShow(massege,textYes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the ad button in onCreate, this call passes true.
                show_RewardedAD(myViewPager.this,true);
                dialoe_Sure.dismiss();
            }
        });
    }
    /**
     * Each call creates a whole new Dialog. Touching outside it cancels it, and the transparent
     * window background lets the pop_sure_save layout's own background show.
     */
    public void DialogShow(String massege,String textYes) {
        dialoe_Sure = new Dialog(myViewPager.this);
        dialoe_Sure.setContentView(R.layout.pop_sure_save);
        dialoe_Sure.setCanceledOnTouchOutside(true);
        yes = dialoe_Sure.findViewById(R.id.yes);
        text_maseeg = dialoe_Sure.findViewById(R.id.text_maseeg);
        yes.setText(textYes);
        text_maseeg.setText(massege);
        dialoe_Sure.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialoe_Sure.show();
    }

    @Override
    public void onBackPressed() {
        // Ads are requested before the activity is started, and super is not called.
        Show_InterstitialAd();
        Show_BannerAds();
        // A new gallery replaces the one below, and the screens above it, this one too, are closed.
        startActivity(new Intent(getApplicationContext(),MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * Takes the shared image list from its caller and creates pages for the ViewPager on demand.
     */
    class  swip extends PagerAdapter {
        private Context context ;
        LayoutInflater inflater;
        public swip(Context context,ArrayList<listItem> listImages) {
            this.context = context;
            arrayList = listImages;
        }


        @Override
        public int getCount() {
            // The count follows the shared list, so later additions to listImages change it too.
            return arrayList.size();
        };

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the inflated row itself, so an identity check is enough. The
            // row_pager root must be a LinearLayout for the cast in destroyItem.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.row_pager, container,false);
            ImageView imageView = view.findViewById(R.id.imagPager);
            // Picasso loads the drawable id stored at this position.
            Picasso.get().load(arrayList.get(position).getImage()).into(imageView);

            // A new detached ImageView replaces this field for each page created. It is never
            // added to the container, and setPrimaryItem later gives it the image of the page on
            // screen.
            imgToPager = new ImageView(context);
            // The inflated row is added here and also returned as the page key, which is what
            // isViewFromObject compares.
            container.addView(view);
            return view;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // The primary item is the page on screen, also after a swipe that creates no page.
            CurrentImage =position;
            imgToPager.setImageResource(arrayList.get(CurrentImage).getImage());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // ViewPager destroys pages that leave its offscreen window, one page on each side by
            // default. So swiping across several pages requests an interstitial over and over.
            Show_InterstitialAd();
            container.removeView((LinearLayout)object);
        }
    }
}

/*
 * Turns the shared row list into two kinds of row. Menu rows show their title; a tap opens
 * WebActivity with the tapped position and advances a click counter in HomeActivity that sometimes
 * launches InterActivity. Ad rows request a native ad as soon as their holder is created and show
 * either the template card or a fallback layout depending on the result. The list lives in a
 * static field, so the constructor and dataChanged replace it for every adapter, and item count
 * and view types are read from it on each call.
 */
package com.veldevia.bikinibottom.mcpe.example1;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.veldevia.bikinibottom.mcpe.Config;
import com.veldevia.bikinibottom.mcpe.R;
import com.veldevia.bikinibottom.mcpe.activities.HomeActivity;
import com.veldevia.bikinibottom.mcpe.activities.InterActivity;
import com.veldevia.bikinibottom.mcpe.activities.WebActivity;

import java.util.List;

public class Ex1Adapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Static, so across all instances it holds the list from the most recent constructor or
     * dataChanged call.
     */
    public static List<Ex1Model> ex1ModelList;



    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout linearLayout;
        private TextView tv_emp_id;

        public ViewHolder(View view) {
            super(view);

            linearLayout= view.findViewById(R.id.linearLayout);
            tv_emp_id = view.findViewById(R.id.tv_emp_id);

        }
    }


    public Ex1Adapter(Context context, List<Ex1Model> ex1ModelList) {
            this.context = context;
            this.ex1ModelList=ex1ModelList;

        }

        /**
         * Replaces the shared list and redraws every row.
         */
        public void dataChanged(List<Ex1Model> ex1ModelList2) {
        this.ex1ModelList = ex1ModelList2;
            notifyDataSetChanged();
        }



        /**
         * The view types that Ex1Activity sets: 0 for menu rows, 1 for ad rows.
         */
        static final int VIEW_ITEM = 0;
        static final int VIEW_ADS = 1;


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView;
            // Any view type other than the two known ones falls back to the menu row layout.
            if (viewType == VIEW_ITEM) {
                itemView = LayoutInflater.from(context).inflate(R.layout.lagu_mp3, parent, false);
                return new ViewHolder(itemView);
            } else if (viewType == VIEW_ADS) {
                itemView = LayoutInflater.from(context).inflate(R.layout.ad_unified, parent, false);
                return new FacebookNativeHolder(itemView);
            }
            itemView = LayoutInflater.from(context).inflate(R.layout.lagu_mp3, parent, false);
            return new ViewHolder(itemView);

        }

    public class FacebookNativeHolder extends RecyclerView.ViewHolder {
        private AdLoader adLoader;
        private CardView iklannative;
        private LinearLayout adsstarapp;

        public FacebookNativeHolder(View itemView) {
            super(itemView);

            iklannative = itemView.findViewById(R.id.iklannative);
            adsstarapp = itemView.findViewById(R.id.adView2);


            // The ad is requested once per holder at creation, not on each bind, so a recycled ad
            // holder keeps what it loaded.
            loadNativeAd(itemView);
        }

        private void loadNativeAd(View itemView) {
            AdLoader.Builder builder = new AdLoader.Builder(context, "ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN");

            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                    // The template is looked up inside the inflated ad row only when the ad
                    // arrives.
                    TemplateView template = itemView.findViewById(R.id.my_template);
                    template.setStyles(styles);
                    template.setNativeAd(unifiedNativeAd);
                }

            });

            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // On failure the fallback layout replaces the card, and onAdLoaded does the
                    // reverse, so after a result only one of the two is visible.
                    adsstarapp.setVisibility(View.VISIBLE);
                    iklannative.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    iklannative.setVisibility(View.VISIBLE);
                    adsstarapp.setVisibility(View.GONE);

                }

            };

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .build();

            builder.withNativeAdOptions(adOptions);

            adLoader = builder.withAdListener(adListener).build();

            adLoader.loadAd(new AdRequest.Builder().build());

        }
    }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {


                // Both checks must pass before the cast; ad rows get no binding here.
                if (getItem(pos).getViewType() == VIEW_ITEM && holder instanceof ViewHolder) {

            final Ex1Model ex1Model = ex1ModelList.get(pos);

            final ViewHolder viewHolder = (ViewHolder) holder;

            viewHolder.tv_emp_id.setText(ex1Model.getEmpId());


            viewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(context, WebActivity.class);
                    // pos counts ad rows, so with an ad row at position 0 the first menu row sends
                    // 1.
                    intent.putExtra("position", pos);
                    context.startActivity(intent);

                    // The interstitial opens on the click that finds the counter at or above the
                    // limit, and that click resets it to 0. Other clicks only increment, so with a
                    // limit of N, N clicks pass after a reset and the next one fires.
                    if (HomeActivity.counter >= Config.INTERVAL_ADS){
                        Intent interstitialAds = new Intent(context,InterActivity.class);
                        context.startActivity(interstitialAds);

                        HomeActivity.counter = 0;
                    } else {
                        HomeActivity.counter++;
                    }
                }
            });

        }
    }

    public boolean isConnected() {
        ConnectivityManager connMgr = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        // False when there is no active network, true while it is connected or still connecting.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }



        @Override
        public int getItemCount() {
            return ex1ModelList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The view type stored in the model decides which holder onCreateViewHolder makes for
            // this position.
            return ex1ModelList.get(position).getViewType();
        }

        public Ex1Model getItem(int position) {
        return ex1ModelList.get(position);
    }

}

/*
 * Shows one player's name, photo, biography and date of birth, all taken from the intent extras
 * that PlayersActivity sets. initData copies the extras into fields and sets up ads. initViews
 * fills the views from those fields, falling back to placeholder text when the biography or date
 * of birth is empty.
 */
package com.belvavio.livecricketscores;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.belvavio.helper.GoogleAds;
import com.belvavio.helper.MyTimeUtils;
import com.google.android.gms.ads.AdView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PlayerDetailActivity extends BaseActivity {

    Intent dataIntent;
    @BindView(R.id.tvPlayerName)
    TextView tvName;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.adView)
    AdView mAdView;
    @BindView(R.id.tvPlayerBio)
    TextView tvPlayerBio;
    @BindView(R.id.tvPlayerDob)
    TextView tvPlayerDob;
    @BindView(R.id.iv_player)
    ImageView ivPlayer;

    /**
     * Defaults are empty strings. PlayersActivity sends an empty bio and dob when the response
     * lacks them, which selects the placeholder branches in initViews.
     */
    String playerName = "";
    String image = "";
    String playerBio = "";
    String playerDob = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_player_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle("Player Stats");
            mToolbar.setNavigationIcon(R.drawable.ic_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
        tvName.setText(playerName);
        SimpleDateFormat sdfSource;
        if (!playerBio.equals("")) {
            // The biography is rendered as HTML, so its markup becomes formatting rather than
            // literal tags.
            tvPlayerBio.setText(Html.fromHtml(playerBio));
        } else {
            tvPlayerBio.setText("Player Bio Not Available");
        }

        if (!playerDob.equals("")) {
            // The DOB passes through MyTimeUtils.getLocalTimeString and is then parsed with this
            // pattern in English. If parsing fails, the DOB is shown as sent.
            sdfSource = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH);
            Date dateOfBirth = null;
            try {
                dateOfBirth = sdfSource.parse(MyTimeUtils.getLocalTimeString(playerDob));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Output pattern gives the weekday, day/month/year, 12-hour time and an AM/PM marker,
            // followed by a trailing space. It uses the device's default locale, unlike the
            // English parsing pattern.
            SimpleDateFormat formatter = new SimpleDateFormat("EEE dd/MM/yyyy hh:mm a ");
            // A null date means parsing failed, so the raw extra is shown instead.
            String formdate = dateOfBirth == null ? playerDob : formatter.format(dateOfBirth);
            tvPlayerDob.setText(formdate);
        } else {
            tvPlayerDob.setText("DOB: N/A");
        }
        // Glide loads the image URL into the view; the URL is empty when the player record had no
        // imageURL.
        Glide.with(ivPlayer)
                .load(image)
                .into(ivPlayer);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        dataIntent = getIntent();
        playerName = dataIntent.getStringExtra("player_name");
        image  = dataIntent.getStringExtra("player_url");
        playerDob = dataIntent.getStringExtra("player_dob");
        playerBio = dataIntent.getStringExtra("player_bio");
        mGoogleAds = new GoogleAds(mContext,mAdView);
    }
}

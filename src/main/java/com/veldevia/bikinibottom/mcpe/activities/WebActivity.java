/*
 * Opens a list row's link in a full-screen WebView, finding the row by index in the adapter's
 * static list.
 */
package com.veldevia.bikinibottom.mcpe.activities;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.veldevia.bikinibottom.mcpe.example1.Ex1Adapter;

/**
 * Shows the link of the row at the extra "position" of the shared list, ad rows counted.
 */
public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WebView webView = new WebView(this);
        setContentView(webView);

        // Positions count ad rows, so the first menu link is at position 1.
        int position = getIntent().getIntExtra("position", 0);
        webView.loadUrl(Ex1Adapter.ex1ModelList.get(position).getEmpName());
    }
}

/*
 * Builds a vertical list screen from the bundled menu asset. onCreate first reads each menu entry
 * into a row model, then puts one ad row at the top and inserts further ad rows at a fixed spacing
 * while they fall inside the list, and only then attaches Ex1Adapter. The adapter holds this same
 * list object, and onDestroy empties it.
 */
package com.veldevia.bikinibottom.mcpe.example1;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.InterstitialAd;
import com.veldevia.bikinibottom.mcpe.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the rows of the bundled menu asset with ad rows mixed in. Each instance has its own list,
 * shared with Ex1Adapter.ex1ModelList.
 */
public class Ex1Activity extends AppCompatActivity {

    RecyclerView emp_recycler_view;


    Ex1Adapter ex1Adapter;
    /**
     * Filled in place and never replaced, because the adapter receives this reference before any
     * row is added.
     */
    public List<Ex1Model> ex1ModelArrayList = new ArrayList<>();
    public static final int ITEMS_PER_AD = 6;
    public static Activity fa;
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        emp_recycler_view = findViewById(R.id.emp_recycler_view);

        emp_recycler_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        emp_recycler_view.setItemAnimator(new DefaultItemAnimator());
        // The adapter is built on the still-empty list and keeps the reference, so the rows added
        // below appear once notifyDataSetChanged runs.
        ex1Adapter = new Ex1Adapter(this, ex1ModelArrayList);

        getJsonFileFromLocally();
        // One model object serves every ad row, which works because only its view type is read for
        // ads.
        Ex1Model model = new Ex1Model();
        model.setViewType(Ex1Adapter.VIEW_ADS);
        // Inserted after the menu rows are loaded, so the menu starts at position 1 and the
        // spacing below counts this row.
        ex1ModelArrayList.add(0,model);

        // the bound is re-read each pass, so inserted ad rows count towards it
        for (int i = 0; i < ex1ModelArrayList.size() / 5; i++) {
            int index = ((ITEMS_PER_AD * i) + ITEMS_PER_AD) + 3; // ad rows at positions 9, 15, 21, ...
            // Trace for 20 menu rows: size is 21 and ads go in at 9, 15 and 21, bringing size to
            // 24. Then 27 is past the end, and the loop stops at i = 4 since 24 / 5 is 4.
            if (index < ex1ModelArrayList.size()) {
                ex1ModelArrayList.add(index, model);
            }
        }

        emp_recycler_view.setAdapter(ex1Adapter);
        ex1Adapter.notifyDataSetChanged();
    }

public String loadJSONFromAsset() {
    String json = null;
    try {
        // Reads the whole asset with one read call sized by available(); on an IOException it
        // prints the trace and returns null.
        InputStream is = getAssets().open("menu.json");

        int size = is.available();
        byte[] buffer = new byte[size];
        is.read(buffer);
        is.close();
        json = new String(buffer, "UTF-8");
    } catch (IOException ex) {
        ex.printStackTrace();
        return null;
    }
    return json;
}
    private void getJsonFileFromLocally() {
        try {

            // Each element of the "menu" array needs string "title" and "link" keys. A
            // JSONException stops the loop but keeps the rows already added, so a bad element k
            // leaves only the elements before it.
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            JSONArray m_jArry = obj.getJSONArray("menu");

            for (int i = 0; i < m_jArry.length(); i++) {
                Ex1Model objModel = new Ex1Model();

                JSONObject jo_inside = m_jArry.getJSONObject(i);
                String title = jo_inside.getString("title");
                String link = jo_inside.getString("link");

                // The title is stored as empId, which is the text the adapter shows, and the link
                // is kept as empName.
                objModel.setEmpId("" + title);
                objModel.setEmpName("" + link);

                objModel.setViewType(Ex1Adapter.VIEW_ITEM);
                ex1ModelArrayList.add(objModel);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


        // Releases this instance's rows. Another instance fills its own list, so each row shows
        // once there.
        ex1ModelArrayList.clear();
    }
}

/*
 * Shows an agreement's title and body text passed in the launching Intent. start packs both
 * strings under the two extra keys and launches the screen. onCreate reads them back under the
 * same keys into two text views, and the back view finishes the activity.
 */
package com.pellador.training.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pellador.training.R;

/**
 * 协议详情：显示用户协议或隐私政策的标题和正文
 */
public class AgreementActivity extends AppCompatActivity {
    /**
     * start and onCreate share these keys, so renaming one side alone leaves the title or body
     * blank.
     */
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_CONTENT = "content";

    /**
     * 打开协议详情
     *
     * @param context 上下文
     * @param title   协议标题
     * @param content 协议正文
     */
    public static void start(Context context, String title, String content) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_CONTENT, content);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        TextView title = findViewById(R.id.agreement_title);
        TextView message = findViewById(R.id.agreement_message);
        // A missing extra gives null from getStringExtra, and the TextView then shows nothing
        // instead of failing.
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        message.setText(getIntent().getStringExtra(EXTRA_CONTENT));
        findViewById(R.id.agreement_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

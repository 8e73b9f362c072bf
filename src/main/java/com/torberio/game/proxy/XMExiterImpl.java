/*
 * Holds the view fields for a simulated exit dialog. exit reports at once that no third-party exit
 * screen is provided. setDialog and the fields only give XMExiterImplClosure the state it fills in
 * and shows.
 */
package com.torberio.game.proxy;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class XMExiterImpl implements XMExiter {

	// 退出界面的布局和按钮，由XMExiterImplClosure填充
	LinearLayout dialogBaseLayout;
	LinearLayout dialogRootlayout;
	LinearLayout.LayoutParams dialogRootlayoutParams;
	LinearLayout dialogExitLayout;
	LinearLayout.LayoutParams dialogExitLayoutParams;
	Button btexityes;
	Button btexityno;
	Button btexityesExit;
	Button btexitnoExit;
	View dialogDivider;

	@Override
	public void exit(final Activity context, final XMExitCallback callback) {
		// Calls onNo3rdExiterProvide directly, so the game's own exit screen takes over and no
		// dialog is built here.
		callback.onNo3rdExiterProvide();
	}

	// 新建纵向的对话框底层布局，放入标题和提示
	void setDialog(Activity context, String title, String message) {
		// Replaces any earlier base layout, so each call starts an empty tree; callers append
		// their own rows after the title and message.
		dialogBaseLayout = new LinearLayout(context);
		dialogBaseLayout.setOrientation(LinearLayout.VERTICAL);
		dialogBaseLayout.setBackgroundColor(Color.WHITE);
		for (String text : new String[] { title, message }) {
			TextView textView = new TextView(context);
			textView.setText(text);
			textView.setTextColor(Color.BLACK);
			// Both text rows get 15dp side padding and 10dp top padding, with no bottom padding.
			textView.setPadding(XMUtils.dip2px(context, 15), XMUtils.dip2px(context, 10),
					XMUtils.dip2px(context, 15), 0);
			dialogBaseLayout.addView(textView);
		}
	}

}

/*
 * Builds and shows a mock exit dialog on the given activity so a game can try both exit callbacks
 * before a channel build exists. run sends an "exit" status event and fills the shared
 * XMExiterImpl fields with a title, two choice buttons, a divider and a scrolling notice. One
 * button hands off to the game's own exit path. The other rebuilds the impl's base layout as a
 * mock channel confirm dialog, whose confirm calls onExit and whose cancel only closes it.
 */
package com.torberio.game.proxy;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

class XMExiterImplClosure implements Runnable {

	private final Activity context;
	private final XMExitCallback callback;
	/**
	 * Shared view holder; its fields are overwritten on every run and on every press of the second
	 * choice button.
	 */
	final XMExiterImpl impl;
	XMExiterImplClosure(XMExiterImpl impl, Activity context, XMExitCallback callback) {
		this.impl = impl;
		this.context = context;
		this.callback = callback;
	}

	@Override
	public void run() {
		Log.i("XM", "doExit");
		// The status event goes out before any view is created.
		SDKStutasUtil.getInstance().sendData(this.context, "exit");	
		// Must come first, because it creates the dialogBaseLayout that every row below is
		// appended to.
		impl.setDialog(this.context, "退出逻辑", "请选择要模拟的退出行为");
		impl.dialogRootlayout = new LinearLayout(context);
		impl.dialogRootlayoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		impl.dialogRootlayoutParams.setMargins(
				XMUtils.dip2px(context, 15), XMUtils.dip2px(context, 15),
				XMUtils.dip2px(context, 15), XMUtils.dip2px(context, 15));
		// 布局里有两个Button
		impl.dialogRootlayout.setOrientation(LinearLayout.VERTICAL);
		impl.btexityes = new Button(context);
		impl.btexityes.setText("模拟渠道无自己的退出界面");
		impl.btexityes.setLayoutParams(new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		impl.btexityno = new Button(context);
		impl.btexityno.setText("模拟渠道有自己的退出界面");
		LinearLayout.LayoutParams btexitynoParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Only the second button gets a 10dp top margin, which spaces it from the first; the first
		// keeps plain full-width params.
		btexitynoParams.setMargins(0, XMUtils.dip2px(context, 10), 0, 0);
		impl.dialogRootlayout.addView(impl.btexityes);
		impl.dialogRootlayout.addView(impl.btexityno, btexitynoParams);
		// The order of the addView calls sets the vertical order: title, message, button column,
		// divider, then the notice.
		impl.dialogBaseLayout.addView(impl.dialogRootlayout,
				impl.dialogRootlayoutParams);
		impl.dialogDivider = new View(context);
		// The height of 1 is in raw pixels, not dp, so the line stays one pixel thick on every
		// screen density.
		impl.dialogDivider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
		impl.dialogDivider.setBackgroundColor(Color
				.parseColor("#cccccc"));
		impl.dialogBaseLayout.addView(impl.dialogDivider);
		// 添加关于退出界面的说明
		ScrollView scrollView = new ScrollView(context);
		FrameLayout.LayoutParams scrollViewParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		scrollView.setBackgroundColor(Color
				.parseColor("#eeeeee"));
		scrollView.setPadding(XMUtils.dip2px(context, 15),
				XMUtils.dip2px(context, 10), XMUtils.dip2px(context, 15),
				0);
		// The long notice sits inside a ScrollView so it can scroll instead of pushing the dialog
		// past the screen.
		TextView notice = new TextView(context);
		notice.setText("关于退出界面：\n\n1." +
				"部分渠道要求，玩家触发退出逻辑时，必须弹出渠道的退出界面，玩家由渠道的退出界面退出游戏\n\n2." +
				"其他渠道没有自己的退出界面，这些渠道要求，当玩家触发退出逻辑时，必须弹出游戏的退出界面，玩家由游戏的退出界面退出\n\n3." +
				"所以在接入时，退出接口的两种回调都要由游戏实现；此界面只会在母包中出现，在最终打出的渠道包中，我方SDK会根据不同渠道调用退出接口对应的回调，弹出渠道或者游戏的退出界面");
		notice.setTextColor(Color.BLACK);
		notice.setTextSize(14);
		scrollView.addView(notice);
		impl.dialogBaseLayout.addView(scrollView, scrollViewParams);
		final Dialog dialog = new Dialog(context);
		// Android needs requestWindowFeature before the content view is set, so this line must
		// stay ahead of setContentView.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Window win = dialog.getWindow();
		win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		win.setContentView(impl.dialogBaseLayout);
		// .........监听用户的行为
		impl.btexityes
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Closes the chooser, shows a long toast, then returns control through
						// onNo3rdExiterProvide.
						dialog.dismiss();
						Toast.makeText(context, "由游戏界面退出",
								Toast.LENGTH_LONG).show();
						callback.onNo3rdExiterProvide();
					}
				});

		impl.btexityno
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Log.i("XM", "doExit--->>onExit");
						// The chooser is closed before the channel dialog is built, so only one
						// dialog is open at a time.
						dialog.dismiss();
						// Creates a new dialogBaseLayout, so the chooser's tree is not reused; the
						// confirm and cancel row below goes into this new one.
						impl.setDialog(context, "渠道退出界面",
								"确认退出游戏么？");
						impl.dialogExitLayout = new LinearLayout(
								context);
						impl.dialogExitLayoutParams = new LinearLayout.LayoutParams(
								ViewGroup.LayoutParams.MATCH_PARENT,
								ViewGroup.LayoutParams.WRAP_CONTENT);
						impl.dialogExitLayoutParams.setMargins(
								XMUtils.dip2px(context, 15),
								XMUtils.dip2px(context, 15),
								XMUtils.dip2px(context, 15),
								XMUtils.dip2px(context, 15));
						impl.dialogExitLayout
								.setOrientation(LinearLayout.HORIZONTAL);
						impl.btexityesExit = new Button(context);
						impl.btexityesExit.setText("确认");
						// Width 0 with weight 1 on both buttons splits the row evenly; cancel also
						// takes a 15dp left gap.
						impl.btexityesExit
								.setLayoutParams(new LinearLayout.LayoutParams(
										0,
										ViewGroup.LayoutParams.WRAP_CONTENT, 1));
						impl.btexitnoExit = new Button(context);
						impl.btexitnoExit.setText("取消");
						LinearLayout.LayoutParams btexitnoExitParams = new LinearLayout.LayoutParams(
								0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
						btexitnoExitParams.setMargins(
								XMUtils.dip2px(context, 15), 0, 0, 0);
						impl.dialogExitLayout
								.addView(impl.btexityesExit);
						impl.dialogExitLayout.addView(
								impl.btexitnoExit, btexitnoExitParams);
						impl.dialogBaseLayout.addView(
								impl.dialogExitLayout,
								impl.dialogExitLayoutParams);
						final Dialog channelDialog = new Dialog(
								context);
						channelDialog
								.requestWindowFeature(Window.FEATURE_NO_TITLE);
						Window win = channelDialog
								.getWindow();
						win.setFlags(
								WindowManager.LayoutParams.FLAG_FULLSCREEN,
								WindowManager.LayoutParams.FLAG_FULLSCREEN);
						win.setContentView(impl.dialogBaseLayout);
						impl.btexityesExit
								.setOnClickListener(new View.OnClickListener() {

									@Override
									public void onClick(
											View v) {
										// Only reports onExit; channelDialog is not dismissed
										// here.
										callback.onExit();
									}
								});
						impl.btexitnoExit
								.setOnClickListener(new View.OnClickListener() {

									@Override
									public void onClick(
											View v) {
										// Cancel only closes the mock channel dialog and fires no
										// callback, so the game keeps running.
										channelDialog
												.dismiss();
									}
								});
						channelDialog.show();
					}
				});
		// Both listeners are set before the chooser is shown; its channel-dialog listeners are set
		// only when the second button is pressed.
		dialog.show();
	}
}

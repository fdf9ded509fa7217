/*
 * Runs a full-screen ZXing camera scanner and returns the text of the first accepted code as a
 * result extra with RESULT_OK. The camera starts and the handler is registered in onResume, and
 * the camera stops in onPause. When the caller's boolean extra is set, a scan lacking a decoded
 * marker substring shows an invalid-code toast and keeps scanning instead of finishing.
 */
package com.altatro.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.altatro.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import androidx.core.view.WindowCompat;

import com.google.zxing.Result;

import app.codec.Decryptor;

import app.speech3.ToastUtils;

public class QRCodeCaptureActivity extends Activity implements ZXingScannerView.ResultHandler
{
	private ZXingScannerView scannerView;

	@Override
	public void onCreate(Bundle state)
	{
		super.onCreate(state);
		// Lets the scanner view draw behind the system bars.
		WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
		scannerView = new ZXingScannerView(this);
		setContentView(scannerView);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		scannerView.setResultHandler(this);
		scannerView.startCamera();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		scannerView.stopCamera();
	}

	@Override
	public void handleResult(Result rawResult)
	{
		String contents = rawResult.getText();
		boolean requireAppQrCode = getIntent().getBooleanExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
		// Without the extra, the default false accepts any scanned text.
		if (requireAppQrCode && !contents.contains(Decryptor.decrypt(new byte[]{}, new byte[]{})))
		{
			ToastUtils.showToastResource(QRCodeCaptureActivity.this, R.string.qrcode_invalid, Toast.LENGTH_SHORT);
			// Restarts preview so another code can be scanned after a rejected one.
			scannerView.resumeCameraPreview(this);
			return;
		}
		Intent intent = new Intent();
		intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), contents);
		this.setResult(Activity.RESULT_OK, intent);
		QRCodeCaptureActivity.this.finish();
	}

}

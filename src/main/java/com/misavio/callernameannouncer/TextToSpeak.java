/*
 * Reads aloud whatever is typed in R.id.text when clickSpeak runs. QUEUE_FLUSH cuts off any speech
 * still playing, and the engine is created with no init listener.
 */
package com.misavio.callernameannouncer;

import android.app.Activity;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;

public class TextToSpeak extends Activity {

	TextToSpeech tts;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.text_to_speak);
		tts = new TextToSpeech(this, null);
	}

	public void clickSpeak(View v) {
		tts.speak(((EditText) findViewById(R.id.text)).getText().toString(),
				TextToSpeech.QUEUE_FLUSH, null);
	}
}

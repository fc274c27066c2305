/*
 * Builds an edit form for one user camera from the launching intent's extras: name, city, URL,
 * source, refresh interval and a jpg/html type. Each value is shown in a labelled field inside the
 * dialog list layout. The save button packs the edited values back into an intent under the same
 * keys and returns it with result code 1. The delete button returns an empty intent with result
 * code 2, so the caller tells the two outcomes apart by result code alone. The private helpers
 * give every label and field the same text size and style.
 */
package com.vs.android.cameras.forms;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.vs.android.cameras.R;
import com.vs.android.cameras.comp.ControlDelay;
import com.vs.android.cameras.text.ConstTextCameras;
import com.vs.android.view.control.ControlAndroidComponents;
import com.vs.android.view.control.ControlStyle;
import com.oblaza.android.core.activities.OblaZaActivity;
import com.oblaza.android.util.ControlTextSize;

public class ActivityEditUserCamera extends OblaZaActivity {
	
	/**
	 * Left empty so the base activity adds no menu actions to this screen.
	 */
	@Override
	public void addMenuActions() {
		//override so that we don't have menu action for this activity
	}

	@Override
	public void onOblaZaCreate(Bundle savedInstanceState) {
			
		// The keys read here are the same keys the save listener writes back, so a caller can pass
		// a camera in and read the edited camera out under identical names.
		Bundle extras = getIntent().getExtras();
		final String name = extras.getString("name");
		final String city = extras.getString("city");
		final String url = extras.getString("url");
		final String source = extras.getString("source");
		String cameraType = extras.getString("type");
		
		// The theme is applied before setContentView so the inflated layout picks it up.
		ControlStyle.setTheme(getOblaZaActivity());
		setContentView(R.layout.layout_dialog_list);		
		
		TextView layoutAddUserCameraTitle = (TextView) findViewById(R.id.TextViewRoutesTitle);
		layoutAddUserCameraTitle.setText(ConstTextCameras.PODACI_O_KAMERI);

		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.LinearLayoutDialogData);
		// The shared layout container is cleared first so that only the fields built below appear
		// in it, in the order they are added.
		linearLayout.removeAllViews();
		
		TextView editTextCameraNameLabel = createTextView();
		editTextCameraNameLabel.setText(ConstTextCameras.NAZIV_MORA_BITI_JEDINSTVEN);
		linearLayout.addView(editTextCameraNameLabel);
		
		final EditText editTextName = createEditText();
		editTextName.setText(name);
		linearLayout.addView(editTextName);
		
		TextView editTextCityLabel = createTextView();
		editTextCityLabel.setText(ConstTextCameras.GRAD);
		linearLayout.addView(editTextCityLabel);
		
		final EditText editTextCity = createEditText();
		editTextCity.setText(city);
		linearLayout.addView(editTextCity);
		
		TextView editTextUrlLabel = createTextView();
		editTextUrlLabel.setText(ConstTextCameras.LINK_DO_KAMERE_SLIKA_ILI_HTML_STRANA);
		linearLayout.addView(editTextUrlLabel);
		
		final EditText editTextUrl = createEditText();
		editTextUrl.setText(url);
		linearLayout.addView(editTextUrl);
		
		TextView editTextSourceLabel = createTextView();
		editTextSourceLabel.setText(ConstTextCameras.IZVOR_PODATAKA_WEBSAJT);
		linearLayout.addView(editTextSourceLabel);
		
		final EditText editTextSource = createEditText();
		editTextSource.setText(source);
		linearLayout.addView(editTextSource);
		
		TextView editTextIntervalLabel = createTextView();
		editTextIntervalLabel.setText(ConstTextCameras.INTERVAL_OSVEŽAVANJA_U_MS);
		linearLayout.addView(editTextIntervalLabel);

		final EditText editTextInterval = createEditText();
		// An absent interval (a new camera) is shown as the default.
		Double interval = extras.containsKey("interval") ? extras.getDouble("interval") : null;
		if (interval == null) {
			interval = ControlDelay.getDefaultTimeDelay()/1000D;
			editTextInterval.setText(interval.toString());
		} else {
			editTextInterval.setText(interval.toString());
		}	
		InputFilter[] inputFilter = new InputFilter[1];
		// At most four characters fit, for example "2.5" or "1000" but not "12345".
		inputFilter[0] = new InputFilter.LengthFilter(4);
		editTextInterval.setFilters(inputFilter);
		// This accepts unsigned digits with a decimal point, so a minus sign cannot be typed into
		// the interval.
		DigitsKeyListener keyListener = new DigitsKeyListener(false, true);
		editTextInterval.setKeyListener( keyListener) ;	        
		linearLayout.addView(editTextInterval);
		
		RadioGroup cameraRadioGroup = new RadioGroup(this);
		linearLayout.addView(cameraRadioGroup, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		cameraRadioGroup.setOrientation(RadioGroup.HORIZONTAL);
		
		final RadioButton radioButtonImage =ControlAndroidComponents.createRadioButton(this);
		radioButtonImage.setText(ConstTextCameras.SLIKA);
		
		// A type that is neither jpg nor html leaves both buttons unchecked.
		if (cameraType.equalsIgnoreCase("jpg")) {
			radioButtonImage.setChecked(true);
		}
		// Distinct ids let the RadioGroup keep only one of its two buttons checked at a time.
		radioButtonImage.setId(R.id.cameraGroup1Id);
		cameraRadioGroup.addView(radioButtonImage);
		
		final RadioButton radioButtonHtml = ControlAndroidComponents.createRadioButton(this);
		radioButtonHtml.setText(ConstTextCameras.WEB_STRANA);
		if (cameraType.equalsIgnoreCase("html")) {
			radioButtonHtml.setChecked(true);
		}
		radioButtonHtml.setId(R.id.cameraGroup2Id);
		cameraRadioGroup.addView(radioButtonHtml);
				
		Button buttonSave = ControlAndroidComponents.createButtonGpsg(this);
		ControlTextSize.setCommonTextSize(buttonSave, 18);		
		buttonSave.setPadding(5, 5, 5, 5);
		buttonSave.setText(ConstTextCameras.ZAPAMTI);
		View.OnClickListener onClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("name", editTextName.getText().toString());
				intent.putExtra("city", editTextCity.getText().toString());
				intent.putExtra("url", editTextUrl.getText().toString());
				intent.putExtra("source", editTextSource.getText().toString());
				
				// Only the image button is tested, so anything else, including neither button
				// being checked, is saved as html.
				if (radioButtonImage.isChecked()) {
					intent.putExtra("type", "jpg");
				} else {
					intent.putExtra("type", "html");
				}
				
				// Text that cannot be parsed, such as an empty field or a lone ".", falls back to
				// 0.05 inside doublify.
				double interval = doublify(editTextInterval);
				intent.putExtra("interval", interval);		
				// Result code 1 marks a save, and the caller reads the edited values from this
				// intent's extras.
				setResult(1, intent);
				finish();
			}
		};
		buttonSave.setOnClickListener(onClickListener);
		
		linearLayout.addView(buttonSave);
		
		Button buttonDelete = ControlAndroidComponents.createButtonGpsg(this);
		ControlTextSize.setCommonTextSize(buttonDelete, 18);		
		buttonDelete.setPadding(5, 5, 5, 5);
		buttonDelete.setText(ConstTextCameras.OBRIŠI_KAMERU);
		View.OnClickListener onClickListenerDelete = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// Result code 2 marks a delete; the intent carries no extras, so only the code
				// tells the caller what happened.
				setResult(2, intent);
				finish();
			}
		};
		buttonDelete.setOnClickListener(onClickListenerDelete);
		
		linearLayout.addView(buttonDelete);
	}
	
	/**
	 * Parses the field's full text with Double.parseDouble, so "2.5" gives 2.5. Any
	 * NumberFormatException keeps the 0.05 default, so "" gives 0.05.
	 */
	private double doublify(EditText editTextInterval) {
		double intervalMiliseconds = 0.05D;
        try {
        	intervalMiliseconds = Double.parseDouble(editTextInterval.getText().toString());
        } catch (NumberFormatException ex) {
            //on invalid input the default value is kept
        }
        return intervalMiliseconds;
	}

	/**
	 * Every input field gets text size 14, while labels and buttons use 18, so all fields in the
	 * form look alike.
	 */
	private EditText createEditText() {
		EditText editText = ControlAndroidComponents.createEditText(this);
		ControlTextSize.setCommonTextSize(editText, 14);
		return editText;
	}

	/**
	 * Labels use the sub-header style at size 18, with a 3-pixel top gap and left alignment, so
	 * each one sits directly above its field.
	 */
	private TextView createTextView() {
		TextView textView = ControlAndroidComponents.createTextViewGpsgInfoSubHeaderTitle(this);
		ControlTextSize.setCommonTextSize(textView, 18);
		textView.setPadding(0, 3, 0, 0);
		textView.setGravity(Gravity.LEFT);
		return textView;
	}

}

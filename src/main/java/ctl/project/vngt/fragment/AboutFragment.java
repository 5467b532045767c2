/*
 * Shows the about screen, whose button opens an external web page through an ACTION_VIEW intent
 * handled by whatever browser the system picks. When the fragment is created without a container,
 * onCreateView returns null and no button is wired.
 */
package ctl.project.vngt.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import peldalix.vietnamsgottalent.R;

public class AboutFragment extends Fragment {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v;
		// With no container there is nothing to attach to, so no view is built and btn_store stays
		// null.
		if (container == null)
			v = null;
		else {
			v = inflater.inflate(R.layout.about, container, false);
			btn_store=v.findViewById(R.id.btn_store);
			btn_store.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://store.example/apps/android.html"));
					startActivity(browserIntent);
				}
			});
		}
		return v;
	}
	/**
	 * Assigned only in onCreateView when a container exists.
	 */
	Button btn_store;
}

/*
 * Fills a popup drop-down with one numbered row per video title. Tapping a row puts that title
 * into the caller's TextView and dismisses the caller's PopupWindow. It then stores the video id
 * in the static CacVongThiFragment.idvideo and has the ImageWorker load a thumbnail built from
 * that id into the caller's ImageView. The adapter only writes to these caller-owned views and
 * never creates them, so they must stay valid while the popup is showing.
 */
package ctl.project.vngt.Adapter;

import Object.Data;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.android.bitmapfun.util.ImageWorker;

import ctl.project.vngt.fragment.CacVongThiFragment;

import java.util.ArrayList;

import peldalix.vietnamsgottalent.R;

public class videoAdapter extends BaseAdapter {

	ArrayList<Data> arraylist;
	private LayoutInflater layoutinflater = null;
	TextView tv;
	PopupWindow pw;
	ImageWorker imw;
	ImageView img;

	public videoAdapter(Activity a,TextView tv, ArrayList<Data> arraylist , PopupWindow pw, ImageWorker imw, ImageView img) {
		this.img = img;
		this.imw = imw;
		this.pw=pw;
		this.tv=tv;
		this.arraylist = arraylist;
		layoutinflater = (LayoutInflater) a
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return arraylist.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class ViewHolder {
		TextView tv_date;
		
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = layoutinflater.inflate(R.layout.drop_down_list_row, null);
			holder = new ViewHolder();

			// The row text view is looked up by an id from R.DropDownList, not R.id, so that
			// resource must exist for the drop_down_list_row layout.
			holder.tv_date = convertView
					.findViewById(R.DropDownList.SelectOption);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();

		// Numbers rows from 1, for example position 0 with title "Final" shows "1.Final".
		holder.tv_date.setText((position+1)+"."+arraylist.get(position).getTitle());
		// A fresh listener is attached on every bind and replaces the one left from the row's
		// previous position, so a recycled row always acts on the position it now shows.
		holder.tv_date.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				tv.setText(arraylist.get(position).getTitle());
				pw.dismiss();
				// The id is stored in the static field before the thumbnail address is built from
				// it, so the static value and the loaded image always refer to the same video.
				CacVongThiFragment.idvideo=arraylist.get(position).getVideo();
				imw.loadImage("http://img.youtube.com/vi/" + CacVongThiFragment.idvideo + "/0.jpg",
						img);
			}
		});
		
		return convertView;
	}
}

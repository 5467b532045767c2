/*
 * Binds a list of Data records to ListView rows, reusing inflated rows through a ViewHolder stored
 * in each row's tag. For each position, getView has the shared ImageWorker load the record's
 * thumbnail into the row image, then fills the two text views with the record's title and
 * description. The adapter keeps the caller's list reference, so it reads whatever that list holds
 * at bind time.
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
import android.widget.TextView;

import com.example.android.bitmapfun.util.ImageWorker;

import java.util.ArrayList;
import java.util.HashMap;

import peldalix.vietnamsgottalent.R;

public class chonlocAdapter extends BaseAdapter {

	ArrayList<Data> arrayList;
	private LayoutInflater layoutinflater = null;
	Context context;
	ImageWorker imageWorker;
	HashMap<Integer, String> stack = new HashMap<Integer, String>();

	/**
	 * The Activity is used only to get the LayoutInflater; the ImageWorker comes from the caller,
	 * already set up with its cache.
	 */
	public chonlocAdapter(Activity a, ArrayList<Data> arrayList, ImageWorker imgw) {
		imageWorker = imgw;
		this.arrayList = arrayList;
		layoutinflater = (LayoutInflater) a
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return arrayList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position index, not the Data record, so callers look records up in the list
		// themselves.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class ViewHolder {
		ImageView img_image;
		TextView tv_date, tv_title;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A row is inflated only when no recycled row is offered; a recycled row is refilled below
		// through the holder from its tag.
		if (convertView == null) {
			convertView = layoutinflater.inflate(R.layout.listview_item2, null);
			holder = new ViewHolder();

			holder.tv_date = convertView
					.findViewById(R.id.listview_item_tv_date);
			holder.tv_title = convertView
					.findViewById(R.id.listview_item_tv_title);
			holder.img_image = convertView
					.findViewById(R.id.listview_item_img);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();

		// Position indexes the list directly, so it is valid only while getCount and the list
		// agree.
		imageWorker.loadImage(arrayList.get(position).getThumbnail(), holder.img_image);
		holder.tv_date.setText(arrayList.get(position).getTitle());
		holder.tv_title.setText(arrayList.get(position).getDesc());
		return convertView;
	}
}

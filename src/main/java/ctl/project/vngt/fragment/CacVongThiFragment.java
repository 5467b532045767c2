/*
 * Fetches a list from the network, shows it in a ListView, and opens CacVongThiActivity for a
 * tapped item, passing the item's name under "name". onCreateView inflates the layout, wires the
 * tap handler, and starts the AsyncTask only if a network is connected. On a worker thread,
 * doInBackground sends the request built by cacvongthiUF through ConnectFilter. On the UI thread,
 * onPostExecute parses the reply with cacvongthiReceiver, sets up an ImageFetcher with a memory
 * cache, and attaches a chonlocAdapter. It then shows the list and hides the progress bar.
 * arrayList is filled only in that last step, which is also when rows first appear.
 */
package ctl.project.vngt.fragment;

import Object.Data;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import api.ConnectFilter;

import com.example.android.bitmapfun.util.ImageCache;
import com.example.android.bitmapfun.util.ImageFetcher;
import com.example.android.bitmapfun.util.ImageResizer;
import com.example.android.bitmapfun.util.Utils;

import ctl.project.vngt.Adapter.chonlocAdapter;
import ctl.project.vngt.apireciver.cacvongthiReceiver;
import ctl.project.vngt.uf.cacvongthiUF;

import java.util.ArrayList;

import peldalix.vietnamsgottalent.CacVongThiActivity;
import peldalix.vietnamsgottalent.R;

public class CacVongThiFragment extends Fragment {
	
	/**
	 * Shared by reference with the adapter, so a tapped row's position indexes the same record
	 * shown in it.
	 */
	ArrayList<Data> arrayList;
	ListView lv_list;
	ProgressBar pg;
	chonlocAdapter cacvongthiAdapter;
	/**
	 * Captured in onCreateView and used later by the task for the request and for the error toast.
	 */
	Context context;
	
	private ImageResizer mImageWorker;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity();
		View v;
		if(container == null)
			v = null;
		else
		{
			v = inflater.inflate(R.layout.cacvongthi, container, false);
			lv_list = v.findViewById(R.id.cacvongthi_lv_list);
			lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					Intent intent = new Intent(getActivity(), CacVongThiActivity.class);
					intent.putExtra("name", arrayList.get(position).getName());
					startActivity(intent);
				}
			});
			pg=v.findViewById(R.id.horo_detail);
			// Any exception from the network check or the task start is ignored; without a network
			// no task runs and the list never gets an adapter.
			try {
				if (isNetworkAvailable())
					new cacvongthiAsyn().execute();
			} catch (Exception e) {
			}	
		}		
		return v;
	}
	
	 
	/**
	 * Returns true only when an active network exists and reports connected, and false when there
	 * is no active network. Needs the fragment attached, since it goes through getActivity().
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(
				Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnected()) {
			return true;
		}
		return false;
	}
	class cacvongthiAsyn  extends AsyncTask<Void, Void, String>{

		@Override
		protected String doInBackground(Void... params) {
			// Runs off the UI thread and returns the raw response string; a null result is skipped
			// in onPostExecute.
			return new ConnectFilter(context,new cacvongthiUF().doGet()).getObjectOnResuilt();
		}
		@Override
		protected void onPostExecute(String result) {
			// On a null result nothing changes on screen and no message is shown.
			if(result!=null)
			{
				try {
					cacvongthiReceiver cReceiver=new cacvongthiReceiver(result,getActivity().getBaseContext());
					arrayList=cReceiver.getData();
					
					ImageCache.ImageCacheParams cacheParams = new ImageCache.ImageCacheParams("cacvongthi");

			        // Set memory cache to a third of mem class
			        cacheParams.memCacheSize = 1024 * 1024 * Utils.getMemoryClass(getActivity()) / 3;
			        mImageWorker = new ImageFetcher(getActivity(), R.dimen.image_locationlist_size);
			        mImageWorker.setLoadingImage(R.drawable.logo);
			        // ChonLocFragment uses the same cache name "cacvongthi".
			        mImageWorker.setImageCache(ImageCache.findOrCreateCache(getActivity(), cacheParams));

					cacvongthiAdapter = new chonlocAdapter(getActivity(), arrayList, mImageWorker);
					lv_list.setAdapter(cacvongthiAdapter);
					
					lv_list.setVisibility(View.VISIBLE);
					pg.setVisibility(View.GONE);
				} catch (Exception e) {
					Toast.makeText(context, "Rất tiếc, đã có lỗi xảy ra",
							Toast.LENGTH_LONG).show();
				}
			}	
		}
	}
	/**
	 * Static and shared across instances; the videoAdapter tap handler writes the selected video's
	 * id here.
	 */
	public static String idvideo;
	Button createButton;
	TextView tv;
	Dialog dialog;
	ImageView dialog_img;
	RelativeLayout dialog_rlt;

	Button dialog_btn;
}

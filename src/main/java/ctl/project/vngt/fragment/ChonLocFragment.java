/*
 * Follows the same fetch, parse and display flow as CacVongThiFragment, with the request built by
 * chonlocUF instead. Parsing reuses cacvongthiReceiver and row binding reuses chonlocAdapter.
 * Tapping an item opens VideoDetailActivity with the item's video id, title and description under
 * "videoID", "videoTitle" and "videoDesc". videoarr stays null until the task's onPostExecute
 * assigns it. That is also the moment the list gets rows, so taps can only reach filled positions.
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
import ctl.project.vngt.uf.chonlocUF;

import java.util.ArrayList;

import peldalix.vietnamsgottalent.R;
import peldalix.vietnamsgottalent.VideoDetailActivity;

public class ChonLocFragment extends Fragment {
	
	/**
	 * Shared with the adapter, so list positions index these records directly.
	 */
	ArrayList<Data> videoarr;
	ListView lv_list;
	ProgressBar pg;
	chonlocAdapter cacvongthiAdapter;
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
			v = inflater.inflate(R.layout.chonloc, container, false);
			lv_list = v.findViewById(R.id.chonloc_lv_list);
			pg=v.findViewById(R.id.horo_detail);
			
			// The task starts before the tap handler is attached; this is harmless because
			// onPostExecute runs on the UI thread only after onCreateView has returned. Exceptions
			// here are ignored, and without a network nothing is loaded.
			try {
				if (isNetworkAvailable())
					new chonlocAsyn().execute();
			} catch (Exception e) {
			}
			lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					
						// context is the Activity captured in onCreateView, so the launch stays
						// within the current task.
						Intent intent = new Intent(context, VideoDetailActivity.class);
						intent.putExtra("videoID" ,videoarr.get(position).getVideo());
						intent.putExtra("videoTitle" ,videoarr.get(position).getTitle());
						intent.putExtra("videoDesc" ,videoarr.get(position).getDesc());
						startActivity(intent);

				}
			});
		}		
		return v;
	}
	
	 
	/**
	 * Returns true only for an active, connected network, and false when no active network exists.
	 * It calls getActivity(), so the fragment must be attached.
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
	class chonlocAsyn  extends AsyncTask<Void, Void, String>{

		@Override
		protected String doInBackground(Void... params) {
			// Runs off the UI thread; unlike CacVongThiFragment it passes getActivity() rather
			// than the captured context to ConnectFilter.
			return new ConnectFilter(getActivity(),new chonlocUF().doGet()).getObjectOnResuilt();
		}
		@Override
		protected void onPostExecute(String result) {
			// A null response leaves the screen unchanged, with no message.
			if(result!=null)
			{
				try {
					cacvongthiReceiver cReceiver=new cacvongthiReceiver(result,getActivity().getBaseContext());
					videoarr=cReceiver.getData();
					
					// Uses the cache name "cacvongthi", the same one CacVongThiFragment uses.
					ImageCache.ImageCacheParams cacheParams = new ImageCache.ImageCacheParams("cacvongthi");

			        // Set memory cache to a third of mem class
			        cacheParams.memCacheSize = 1024 * 1024 * Utils.getMemoryClass(getActivity()) / 3;
			        mImageWorker = new ImageFetcher(getActivity(), R.dimen.image_locationlist_size);
			        mImageWorker.setLoadingImage(R.drawable.logo);
			        mImageWorker.setImageCache(ImageCache.findOrCreateCache(getActivity(), cacheParams));

					cacvongthiAdapter = new chonlocAdapter(getActivity(), videoarr, mImageWorker);
					lv_list.setAdapter(cacvongthiAdapter);
					
					lv_list.setVisibility(View.VISIBLE);
					// The list is shown and the progress bar hidden only after the adapter is set,
					// so the spinner stays up on any earlier failure.
					pg.setVisibility(View.GONE);
				} catch (Exception e) {
					// Reached for any parsing or binding failure, including a null getActivity()
					// after detach. It uses the context captured at view creation.
					Toast.makeText(context, "Rất tiếc, đã có lỗi xảy ra",
							Toast.LENGTH_LONG).show();
				}
			}	
		}
	}
	public static String idvideo;
	Dialog dialog;
	ImageView dialog_img;
	RelativeLayout dialog_rlt;
	TextView dialog_tv;
	Button dialog_btn;
}

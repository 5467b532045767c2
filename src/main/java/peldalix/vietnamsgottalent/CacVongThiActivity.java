/*
 * Shows a list of videos for the name passed in the launching intent. onCreate binds the views
 * and, if a network is connected, starts a background task that downloads a document whose address
 * depends on that name. When the download finishes, the result becomes the video list and the
 * title, and an image fetcher with a memory cache is built for the row images. The adapter is then
 * set, the list is shown and the progress bar is hidden. Tapping a row opens VideoDetailActivity
 * with that row's video id, title and description.
 */
package peldalix.vietnamsgottalent;

import Object.Data;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import api.ConnectFilter;
import api.JSONParser;

import com.example.android.bitmapfun.util.ImageCache;
import com.example.android.bitmapfun.util.ImageFetcher;
import com.example.android.bitmapfun.util.ImageResizer;
import com.example.android.bitmapfun.util.Utils;

import ctl.project.vngt.Adapter.chonlocAdapter;
import ctl.project.vngt.apireciver.cacvongthiReceiver;
import ctl.project.vngt.uf.cacvongthi2UF;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CacVongThiActivity extends FragmentActivity {
	ListView lv_data;
	chonlocAdapter cAdapter;
	Context context;
	TextView tv_title;
	RelativeLayout rlt_title;
	Activity activity;
	/**
	 * Stays null until onPostExecute assigns it, which is the same moment the adapter is set, so
	 * the click handler only reads it once rows exist.
	 */
	ArrayList<Data> videoarr;
	String idvideo;
	private ImageResizer mImageWorker;
	ProgressBar pg_loading;

	public void SetUpView() {
		pg_loading = findViewById(R.id.progesbar_loading);
		lv_data = findViewById(R.cacvongthi2.lv_list);
		tv_title = findViewById(R.cacvongthi2.tv_title);
		rlt_title = findViewById(R.cacvongthi2.rlt_title);
		lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent i_detail = new Intent(context, VideoDetailActivity.class);
				// The tapped row position indexes videoarr directly, so videoarr must
				// be the same list, in the same order, that was given to the adapter.
				i_detail.putExtra("videoID", videoarr.get(position).getVideo());
				i_detail.putExtra("videoTitle", videoarr.get(position).getTitle());
				i_detail.putExtra("videoDesc", videoarr.get(position).getDesc());
				startActivity(i_detail);

			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cacvongthi2);
		context = this;
		activity = this;
		SetUpView();
		Bundle extra = this.getIntent().getExtras();
		String name;
		if (extra != null) {
			name = extra.getString("name");
			// With no extras or no connected network, nothing is fetched and the list never gets
			// an adapter.
			if (isNetworkAvailable()) {
				new cacvongthiAsyn2().execute(name);
			}

		}

	}

	/**
	 * Returns true only when there is an active network and it reports itself connected.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		// if no network is available networkInfo will be null otherwise check
		// if we are connected
		if (networkInfo != null && networkInfo.isConnected()) {
			return true;
		}
		return false;
	}

	class cacvongthiAsyn2 extends AsyncTask<String, Void, String> {
		@Override
		protected String doInBackground(String... argument) {
			// The address is the string from doGet() followed by the name and ".php"; for the name
			// "vong1" it ends in "vong1.php".
			return new ConnectFilter(CacVongThiActivity.this,
					new cacvongthi2UF().doGet() + argument[0] + ".php")
					.getObjectOnResuilt();

		}

		@Override
		protected void onPostExecute(String result) {
			cacvongthiReceiver cReceiver = new cacvongthiReceiver(result,
					CacVongThiActivity.this);
			videoarr = cReceiver.getData();
			JSONObject jso = new JSONParser().getJSONFromStr(result);
			try {
				// If the "title" key is missing, the exception is swallowed and the title text
				// stays as it was.
				tv_title.setText(jso.getString("title"));
			} catch (JSONException e) {
			}

			ImageCache.ImageCacheParams cacheParams = new ImageCache.ImageCacheParams(
					"cacvongthi");
			// The cache gets one third of the app's memory class, in bytes; for a memory class of
			// 48 this is 1024*1024*48/3 = 16,777,216 bytes.
			cacheParams.memCacheSize = 1024 * 1024
					* Utils.getMemoryClass(activity) / 3;

			mImageWorker = new ImageFetcher(activity,
					R.dimen.image_locationlist_size);
			mImageWorker.setLoadingImage(R.drawable.logo);
			mImageWorker.setImageCache(ImageCache.findOrCreateCache(
					CacVongThiActivity.this, cacheParams));

			// The adapter gets the same videoarr that the click handler indexes, which keeps row
			// positions and list entries aligned.
			cAdapter = new chonlocAdapter(CacVongThiActivity.this,
					videoarr, mImageWorker);
			lv_data.setAdapter(cAdapter);
			lv_data.setVisibility(View.VISIBLE);
			pg_loading.setVisibility(View.GONE);
		}

	}

}

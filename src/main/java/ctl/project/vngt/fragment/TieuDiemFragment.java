/*
 * Shows one highlighted video: a network check on view creation either starts a fetch of the home
 * JSON or shows an offline dialog. The fetch fills title, info and id, shows the title, and then
 * starts a second task. After a 3-second delay, that task loads the thumbnail, shows the video
 * panel and switches TabActivity from its loading view to its tabs. A null fetch result brings up
 * the same dialog, whose cancel finishes TabActivity's stored activity.
 */
package ctl.project.vngt.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import api.ConnectFilter;
import api.JSONParser;

import com.example.android.bitmapfun.util.ImageCache;
import com.example.android.bitmapfun.util.ImageFetcher;
import com.example.android.bitmapfun.util.ImageResizer;
import com.example.android.bitmapfun.util.Utils;

import org.json.JSONObject;

import peldalix.vietnamsgottalent.R;
import peldalix.vietnamsgottalent.TabActivity;
import peldalix.vietnamsgottalent.VideoDetailActivity;

public class TieuDiemFragment extends Fragment {
		/**
		 * The fields info, id and title stay null until connectAsyn parses a reply, and the play
		 * button reads them as they are at click time.
		 */
		String info;
		String id;
		ImageView img_content;
		AlertDialog alertDialog;
		String title;
		TextView tv;
		RelativeLayout rlt_video;
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View v = null;
			// With no container, nothing is inflated, no fetch starts and the method returns null.
			if (container != null) {
				// Any exception during setup is swallowed, so the returned view may lack the play
				// listener, or v may stay null if inflation failed.
				try {
				v = inflater.inflate(R.layout.tieudiem, container, false);
				img_content = v.findViewById(R.id.tieudiem_img_content);
				tv = v.findViewById(R.id.tieudiem_tv_title);
				Button btn_play = v.findViewById(R.id.tieudiem_btn_play);
				rlt_video = v.findViewById(R.id.rlt_video);
				if (isNetworkAvailable()) {
					new connectAsyn()
							.execute();
				} else {
					// The dialog uses the custom R.layout.dialog, and cancelling it finishes
					// TabActivity.activity, not just this fragment's host.
					alertDialog = new AlertDialog.Builder(getActivity()).create();
					alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					LayoutInflater inflater1 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					final View layout = inflater1.inflate(R.layout.dialog, null);
					alertDialog.setView(layout);
					alertDialog.setCancelable(true);
					alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

						@Override
						public void onCancel(DialogInterface dialog) {
							TabActivity.activity.finish();
						}
					});
					alertDialog.show();
				}
				// A click before the fetch finishes sends null extras to VideoDetailActivity.
				btn_play.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
						intent.putExtra("videoID", id);
						intent.putExtra("videoTitle", title);
						intent.putExtra("videoDesc", info);
						startActivity(intent);
					}
				});
				} catch (Exception e) {

				}
			}
			return v;
		}
		public boolean isNetworkAvailable() {
			// This needs an attached fragment, because getActivity() is dereferenced directly.
			ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = cm.getActiveNetworkInfo();
			return networkInfo != null && networkInfo.isConnected();
		}
		/**
		 * This field is assigned only in BackgroundTask.onPostExecute, once per successful fetch.
		 */
		private ImageResizer mImageWorker;
		@Override
		public void onDestroy() {
			super.onDestroy();
		}

		class connectAsyn extends AsyncTask<Void, Void, String> {

			@Override
			protected String doInBackground(Void... params) {
				// The fetch runs off the main thread, and a null return is treated as a failed
				// connection in onPostExecute.
				return new ConnectFilter(
						getActivity(),
						"http://appserver.example/apps/vietnamsgottalent/home.php")
						.getObjectOnResuilt();
			}

			@Override
			protected void onPostExecute(String result) {
				// A fragment that has left its activity has no screen for the result.
				if (getActivity() == null)
					return;
				try {
					// A null result shows the same offline dialog as the no-network path.
					if(result!=null){
					JSONObject json = new JSONParser().getJSONFromStr(result);
					// The reply must hold an object "data" with string keys "title", "info" and
					// "video". A missing key throws, and the catch shows a toast instead.
					json = json.getJSONObject("data");
					title = json.getString("title");
					info = json.getString("info");
					id = json.getString("video");
					tv.setText(title);
				    // The thumbnail address is built from the video id, so id must be set before
				    // this line.
				    new BackgroundTask().execute("http://img.youtube.com/vi/"+id+"/0.jpg");
					}else {
						alertDialog = new AlertDialog.Builder(getActivity()).create();
						alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
						final View layout = inflater.inflate(R.layout.dialog, null);
						alertDialog.setView(layout);
						alertDialog.setCancelable(true);
						alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

							@Override
							public void onCancel(DialogInterface dialog) {
								TabActivity.activity.finish();
							}
						});
						alertDialog.show();
					}
				} catch (Exception e) {
					Toast.makeText(getActivity(), "Rất tiếc đã có lỗi xảy ra", Toast.LENGTH_LONG).show();
				}
			}

		}
		/**
		 * The URL passes through unchanged after a 3-second pause, so the image load and the
		 * reveal of the tabs start on the main thread only after that delay.
		 */
		private class BackgroundTask extends AsyncTask<String, Void, String> {

			@Override
			protected String doInBackground(String... url) {
				try {
					// An interrupt cuts the wait short, but the URL is still returned.
					Thread.sleep(3000);
				} catch (InterruptedException e) {

				}
				return url[0];
			}

			@Override
			protected void onPostExecute(String url) {
				try {
					ImageCache.ImageCacheParams cacheParams = new ImageCache.ImageCacheParams("cacvongthi");
					// The memory cache gets a third of the app's memory class in bytes. For
					// example, a memory class of 48 gives 1024*1024*48/3 = 16,777,216 bytes.
					cacheParams.memCacheSize = 1024 * 1024 * Utils.getMemoryClass(getActivity()) / 3;
					mImageWorker = new ImageFetcher(getActivity(), R.dimen.image_locationlist_size);
					mImageWorker.setLoadingImage(R.drawable.logo);
					mImageWorker.setImageCache(ImageCache.findOrCreateCache(getActivity(), cacheParams));
					mImageWorker.loadImage(url, img_content);
					rlt_video.setVisibility(View.VISIBLE);
					// If any earlier step throws, the empty catch skips these lines, so the
					// loading view stays visible and canExit is not set.
					TabActivity.rlt_loading.setVisibility(View.GONE);
					TabActivity.rlt_tab.setVisibility(View.VISIBLE);
					TabActivity.canExit = true;
				} catch (Exception e) {

				}
			}
		}
	}

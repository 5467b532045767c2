/*
 * Turns the response string kept by APIReceiver into a list of Data records. The string must be a
 * JSON object with a "data" array. Each element must have date, title, desc and thumbnail, while
 * id, name and video fall back to an empty string. A JSONException from the top-level parse or
 * from a required field stops the loop and prints a stack trace. The method then returns the
 * records built so far, which may be an empty list.
 */
package ctl.project.vngt.apireciver;

import Object.Data;

import android.content.Context;

import api.APIReceiver;
import api.JSONParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class cacvongthiReceiver extends APIReceiver {
	public cacvongthiReceiver(String resuiltObject,Context context) {
		super(resuiltObject,context);
	}
	public ArrayList<Data> getData()
	{
		ArrayList<Data> dArrayList=new ArrayList<Data>();
		try {
			JSONObject object = new JSONParser().getJSONFromStr(stringObject);
			JSONArray array=object.getJSONArray("data");
			for(int i = 0; i<array.length();i++)
			{
				JSONObject obj=array.getJSONObject(i);
				String id = "";
				// optional field
				try
				{
					id=obj.getString("id");
				}catch (Exception e) {
				}
				String name = "";
				// optional field
				try
				{
					name=obj.getString("name");
				}catch (JSONException e) {
				}
				// These four fields are required: if any one is missing, that element and every
				// later element are dropped.
				String date=obj.getString("date");
				String title=obj.getString("title");
				String desc=obj.getString("desc");
				String thumbnail=obj.getString("thumbnail");
				String video = "";
				// optional field
				try {
					video = obj.getString("video");
				} catch (Exception e) {
				}
				// Data takes its arguments in the order id, date, title, desc, thumbnail, video,
				// name, so name comes last.
				dArrayList.add(new Data(id, date, title, desc, thumbnail, video, name));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return dArrayList;
	}
}

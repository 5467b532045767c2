/*
 * Carries the seven strings of one parsed item, set by the constructor and read back through five
 * getters. All seven parameters are Strings taken in field order, so swapped arguments still
 * compile.
 */
package Object;

/**
 * One item of a "data" array: a round or a video.
 */
public class Data {
	String id, date, title, desc, thumbnail, video, name;

	public Data(String id, String date, String title, String desc, String thumbnail, String video,
			String name) {
		this.id = id;
		this.date = date;
		this.title = title;
		this.desc = desc;
		this.thumbnail = thumbnail;
		this.video = video;
		this.name = name;
	}

	public String getTitle() {
		return title;
	}

	public String getDesc() {
		return desc;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public String getVideo() {
		return video;
	}

	public String getName() {
		return name;
	}
}

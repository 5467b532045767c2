/*
 * Feeds hand-written bodies to cacvongthiReceiver and checks the Data list it builds, including
 * what a missing field does. The last test checks that ConnectFilter returns null for a link
 * AppServer does not know.
 */
package ctl.project.vngt.apireciver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import Object.Data;

import api.ConnectFilter;

import ctl.project.vngt.uf.cacvongthi2UF;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import peldalix.vietnamsgottalent.AppServer;

@RunWith(RobolectricTestRunner.class)
public class cacvongthiReceiverTest {
	private static ArrayList<Data> read(String body) {
		// A null context is enough, because APIReceiver's constructor only keeps the body.
		return new cacvongthiReceiver(body, null).getData();
	}

	@Test
	public void optionalFieldsDefaultToEmpty() {
		ArrayList<Data> list = read(
				"{\"data\":[{\"date\":\"d\",\"title\":\"t\",\"desc\":\"x\",\"thumbnail\":\"p\"}]}");
		assertEquals(1, list.size());
		assertEquals("", list.get(0).getName());
		assertEquals("", list.get(0).getVideo());
		assertEquals("t", list.get(0).getTitle());
	}

	@Test
	public void itemWithoutRequiredFieldEndsTheList() {
		// The second item lacks a title. The expected size of one shows that parsing stops there
		// and drops the complete third item as well.
		ArrayList<Data> list = read("{\"data\":["
				+ "{\"date\":\"d\",\"title\":\"first\",\"desc\":\"x\",\"thumbnail\":\"p\",\"video\":\"v\"},"
				+ "{\"date\":\"d\",\"desc\":\"x\",\"thumbnail\":\"p\"},"
				+ "{\"date\":\"d\",\"title\":\"third\",\"desc\":\"x\",\"thumbnail\":\"p\"}]}");
		assertEquals(1, list.size());
		assertEquals("first", list.get(0).getTitle());
		assertEquals("v", list.get(0).getVideo());
	}

	@Test
	public void bodyWithoutDataArrayGivesEmptyList() {
		assertTrue(read("{\"title\":\"t\"}").isEmpty());
	}

	@Test
	public void failedRequestGivesNull() throws Exception {
		AppServer.start();
		// The round link plus nosuchround.php matches AppServer's round pattern, but no round has
		// that name. The server answers 404, and the GET yields null.
		assertNull(new ConnectFilter(null, new cacvongthi2UF().doGet() + "nosuchround.php")
				.getObjectOnResuilt());
	}
}

/*
 * Holds mutable tracking state for one ad: token, title, visibility, elapsed time, status flags
 * and a map of event timestamps.
 */
package app.nativead;

import java.util.HashMap;

public class AdTracker {
	public String token;
	public String title;
	public long elapsedMillis;
	public boolean visible;
	public boolean shown;
	public boolean clicked;
	public boolean loaded;
	public boolean failed;
	public HashMap<String, Long> eventTimes;

	public String getTitle() { return title; }

	public void setElapsedMillis(long millis) {
		elapsedMillis = millis;
		// Any time under one second, e.g. 999, also clears the shown, clicked, loaded and failed
		// flags and drops eventTimes. A value of 1000 or more leaves them as they are.
		if (millis < 1000L) reset();
	}

	public void setTitle(String title) { this.title = title; }

	public void setVisible(boolean visible) { this.visible = visible; }

	public long getElapsedMillis() { return elapsedMillis; }

	public void onEvent(String event) { }

	public String getToken() { return token; }

	public void setToken(String string) { token = string; }

	public boolean isVisible() { return visible; }

	public void reset() {
		if (shown) shown = false;
		if (clicked) clicked = false;
		if (loaded) loaded = false;
		if (eventTimes != null) eventTimes = null;
		if (failed) failed = false;
	}
}

/*
 * Shows a success toast on a broadcast while the content activity has a wallpaper pending, then
 * clears the flag so later broadcasts stay silent. The byte constructor ignores its argument.
 */
package com.mivorio.dev532368.app497523;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class WallpaperSetContentReceiver extends BroadcastReceiver
{
	final Gallery66487_Content content;
	private WallpaperSetContentReceiver(Gallery66487_Content content)
	{
		this.content = content;
	}

	WallpaperSetContentReceiver(Gallery66487_Content content, byte marker)
	{
		this(content);
	}

	public final void onReceive(Context context, Intent intent)
	{
		if(content.wallpaperPending)
		{
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			content.wallpaperPending = false;
		}
	}
}

/*
 * Shows a success toast on a broadcast while the gallery has a wallpaper pending, then clears the
 * flag so repeat broadcasts stay silent. The byte constructor ignores its argument.
 */
package com.mivorio.dev532368.app497523;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class WallpaperSetReceiver extends BroadcastReceiver
{
	final Gallery66487 gallery;

	private WallpaperSetReceiver(Gallery66487 gallery)
	{
		this.gallery = gallery;
	}

	WallpaperSetReceiver(Gallery66487 gallery, byte marker)
	{
		this(gallery);
	}

	public final void onReceive(Context context, Intent intent)
	{
		if(this.gallery.wallpaperPending)
		{
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			this.gallery.wallpaperPending = false;
		}
	}
}

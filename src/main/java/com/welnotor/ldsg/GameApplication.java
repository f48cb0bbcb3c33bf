/*
 * Application class whose startup does nothing beyond running the inherited onCreate.
 */
package com.welnotor.ldsg;

public class GameApplication extends com.skhxuc.GameApplication
{

	@Override
	public void onCreate()
	{
		super.onCreate();
	}

}

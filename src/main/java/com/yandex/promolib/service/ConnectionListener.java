/*
 * Callback pair told when the service binding connects or disconnects.
 */
package com.yandex.promolib.service;

public abstract interface ConnectionListener
{
  public abstract void onServiceConnected();
  
  public abstract void onServiceDisconnected();
}

/*
 * Hosts the React Native component "CurrencyConverterApp", passing null to super.onCreate so any
 * saved instance state is discarded.
 */
package com.taltezo.currencyconverter.rn;

import android.os.Bundle;

import com.facebook.react.ReactActivity;

public class MainActivity extends ReactActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(null);
  }

  @Override
  protected String getMainComponentName() {
    return "CurrencyConverterApp";
  }
}

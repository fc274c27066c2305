package com.vs.android.text;

/**
 * Texts shared with the data-entry screens.
 */
public class ConstTextErpOther {

	public static final String МОЛИМО_САЧЕКАЈТЕ_ДОК_СЕ_ПОДАЦИ_СНИМЕ = "Please wait while the data is saved";
}

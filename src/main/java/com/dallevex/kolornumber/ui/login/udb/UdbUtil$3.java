/*
 * An empty final ArrayList<String> subclass that declares no members itself.
 */
package com.dallevex.kolornumber.ui.login.udb;

import java.util.ArrayList;

final class UdbUtil$3 extends ArrayList<String> {
}

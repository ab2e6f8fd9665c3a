/*
 * An empty final ArrayList<String> subclass with no members of its own.
 */
package com.dallevex.kolornumber.ui.login.udb;

import java.util.ArrayList;

final class UdbUtil$2 extends ArrayList<String> {
}

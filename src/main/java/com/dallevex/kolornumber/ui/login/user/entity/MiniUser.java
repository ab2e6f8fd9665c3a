package com.dallevex.kolornumber.ui.login.user.entity;

import java.io.Serializable;

/**
 * The basic information of a user, as ApiUserDetailInfo holds it.
 */
public class MiniUser implements Serializable {
}

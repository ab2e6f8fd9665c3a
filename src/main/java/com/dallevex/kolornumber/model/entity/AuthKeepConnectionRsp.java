package com.dallevex.kolornumber.model.entity;

/**
 * The answer of /api/v1/user/getTowerToken: data is the token that the room server's AUTH takes.
 */
public class AuthKeepConnectionRsp extends BaseRespone<String> {
}

/*
 * Serializable container pairing a list of Tab records with a list of ImageEntity records.
 */
package com.dallevex.kolornumber.model.entity;

import java.io.Serializable;
import java.util.List;

public class HomeData implements Serializable {

    public List<Tab> tabs;
    public List<ImageEntity> repoList;

}

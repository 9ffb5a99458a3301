/*
 * Stand-in for the file center's work space (com.gtis.fileCenter.model.Space): a top folder of
 * the NodeService stand-in.
 */
package com.gtis.fileCenter.model;

public class Space extends Node {

    public Space(Integer id) {
        super(id);
    }
}

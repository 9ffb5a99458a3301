/*
 * Stand-in for the file center's node (com.gtis.fileCenter.model.Node): a folder known to the
 * NodeService stand-in by its id.
 */
package com.gtis.fileCenter.model;

public class Node {

    private final Integer id;

    public Node(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }
}

/*
 * Stand-in for the file center server's node service (com.gtis.fileCenter.service.NodeService):
 * work spaces and nodes are folders under the fileCenterPath setting on this machine, and each
 * folder gets an id the first time it is asked for.
 */
package com.gtis.fileCenter.service;

import com.gtis.config.AppConfig;
import com.gtis.fileCenter.model.Node;
import com.gtis.fileCenter.model.Space;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NodeService {

    private final List<File> folders = new ArrayList<File>();

    public Space getWorkSpace(String name, boolean create) {
        Integer id = idOf(new File(AppConfig.getProperty("fileCenterPath"), name), create);
        return id == null ? null : new Space(id);
    }

    public Node getNode(Integer parentId, String name, boolean create) {
        Integer id = idOf(new File(getFolder(parentId), name), create);
        return id == null ? null : new Node(id);
    }

    File getFolder(Integer id) {
        return folders.get(id);
    }

    private synchronized Integer idOf(File folder, boolean create) {
        if (create) {
            folder.mkdirs();
        }
        if (!folder.isDirectory()) {
            return null;
        }
        if (!folders.contains(folder)) {
            folders.add(folder);
        }
        return folders.indexOf(folder);
    }
}

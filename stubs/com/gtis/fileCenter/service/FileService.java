/*
 * Stand-in for the file center server's file service (com.gtis.fileCenter.service.FileService):
 * an upload copies the file into the folder of the node that the NodeService stand-in gave.
 */
package com.gtis.fileCenter.service;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

public class FileService {

    private final NodeService nodeService;

    public FileService(NodeService nodeService) {
        this.nodeService = nodeService;
    }

    public void uploadFile(File file, Integer parentId) throws IOException {
        FileUtils.copyFileToDirectory(file, nodeService.getFolder(parentId));
    }
}

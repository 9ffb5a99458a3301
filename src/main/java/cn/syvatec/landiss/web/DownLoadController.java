/*
 * Sends a stored document as a download. The record found by dispatch_id gives a relative file
 * path under the configured fwzwFilePath and a display name, and the file bytes are returned as an
 * octet-stream attachment. Any failure, including a missing record or file, becomes a small
 * error.txt attachment with status 200.
 */
package cn.syvatec.landiss.web;

import cn.syvatec.landiss.entity.TblOffice;
import cn.syvatec.landiss.service.ImpDataFromFileService;

import com.gtis.config.AppConfig;

import java.io.File;
import java.net.URLEncoder;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 下载附件
 */
@Controller
@RequestMapping("/downLoad")
public class DownLoadController {
        
     @Autowired
     private ImpDataFromFileService impDataFromFileService;
      
     @RequestMapping("/downLoadFwzw")
     public ResponseEntity<byte[]> downFile(@RequestParam(required = true) String dispatch_id) {
     	TblOffice tblOffice=impDataFromFileService.getTblOffice(dispatch_id);
     	String distFilepath=AppConfig.getProperty("fwzwFilePath");
     	String filepath="";
     	String filename="";
     	HttpHeaders headers = new HttpHeaders();
         try{
         	
        	 // Without a record or a stored path, filepath stays empty, so reading the file fails
        	 // and the catch branch answers.
        	 if(tblOffice!=null&&StringUtils.isNotBlank(tblOffice.getFilepath())){
        		 filepath=distFilepath+"/"+tblOffice.getFilepath();
        		 filename=tblOffice.getFilename();
        	 }
             //通知浏览器以附件的形式下载处理，设置返回头要注意文件名有中文
             headers.setContentType(MediaType.APPLICATION_OCTET_STREAM);
             // The file name is URL-encoded as UTF-8 so that non-ASCII names survive in the
             // Content-Disposition header.
             headers.setContentDispositionFormData("attachment", URLEncoder.encode(filename, "UTF-8"));
             return new ResponseEntity<byte[]>(FileUtils.readFileToByteArray(new File(filepath)),headers, HttpStatus.OK);
         }catch(Exception e){
         	e.printStackTrace();
         	headers.setContentType(MediaType.APPLICATION_OCTET_STREAM);
         	// Errors still use status OK, so a client tells failure apart only by the error.txt
         	// name and the message body.
         	headers.setContentDispositionFormData("attachment", "error.txt");
         	return new ResponseEntity<byte[]>("文件不存在.".getBytes(),headers, HttpStatus.OK);
         }
     	
 	}

}

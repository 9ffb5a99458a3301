/*
 * Runs as a Quartz job that imports three kinds of records in a fixed order: land registration,
 * then workflow, then office documents. For each kind it gets the list from the import service and
 * saves the records one at a time. Only after all three succeed does it empty the directory named
 * by the impfilePath setting. One try block covers the whole run, so the first exception stops the
 * remaining steps, including the clean-up, and is printed rather than passed to the scheduler.
 */
package cn.syvatec.landiss.quartz;

import cn.syvatec.landiss.entity.TblOffice;
import cn.syvatec.landiss.entity.TblTddj;
import cn.syvatec.landiss.entity.TblWorkflow;
import cn.syvatec.landiss.service.ImpDataFromFileService;

import com.gtis.config.AppConfig;
import com.gtis.spring.Container;

import java.io.File;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.springframework.scheduling.quartz.QuartzJobBean;
import org.springframework.stereotype.Service;

/**
 * 自动化定时抓取导入数据
 */
@Service
public class ImpDataTask extends QuartzJobBean {
    protected void executeInternal(JobExecutionContext context)
            throws JobExecutionException {
        // The service is fetched by bean name on each run, and that name must match the bean
        // registered in the container.
        ImpDataFromFileService impDataFromFileService = (ImpDataFromFileService) Container.getBean("impDataFromFileService");
        try {
            //导入土地登记数据
             System.out.println("->>>>开始定时导入土地登记数据");
            List<TblTddj> tddjVoFileList = impDataFromFileService.getTblTddjList();
             System.out.println("->>>>成功获取的土地登记数据，条数为"+tddjVoFileList.size());
            // Saving is skipped when the list is empty.
            if(tddjVoFileList!=null && tddjVoFileList.size()>0){
                System.out.println("->>>>开始插入土地登记数据到库中");
                for(int i=0;i<tddjVoFileList.size();i++){
                    TblTddj tblTddj = tddjVoFileList.get(i);
                    // Each record gets its own save call, so if one throws, the catch below ends
                    // the run and no later record or later kind is processed.
                    impDataFromFileService.saveTblTddj(tblTddj);
                }
                System.out.println("->>>>成功插入土地登记数据到库中");
            }

            //导入工作流数据
            System.out.println("->>>>开始定时导入工作流数据");
            // Workflow import starts only after every land registration record has been saved.
            List<TblWorkflow> workflowVoFileList = impDataFromFileService.getTblWorkflowList();
            System.out.println("->>>>成功获取的工作流数据,条数为"+workflowVoFileList.size());
            if(workflowVoFileList!=null && workflowVoFileList.size()>0){
                System.out.println("->>>>开始插入工作流数据到库中");
                for(int i=0;i<workflowVoFileList.size();i++){
                    TblWorkflow tblWorkflow = workflowVoFileList.get(i);
                    impDataFromFileService.saveTblWorkFlow(tblWorkflow);
                }
                System.out.println("->>>>成功插入工作流数据到库中");
            }

            //导入发文数据
            System.out.println("->>>>开始定时导入发文数据");
            // Office document import is the last of the three steps, just before the directory is
            // emptied.
            List<TblOffice> officeVoFileList = impDataFromFileService.getTblOfficeList();
            System.out.println("->>>>成功获取的发文数据,条数为"+officeVoFileList.size());
            if(officeVoFileList!=null && officeVoFileList.size()>0){
                System.out.println("->>>>开始插入发文数据到库中");
                for(int i=0;i<officeVoFileList.size();i++){
                    TblOffice tblOffice = officeVoFileList.get(i);
                    impDataFromFileService.saveTblOffice(tblOffice);
                }
                System.out.println("->>>>成功插入发文数据到库中");
            }


            //清空文件夹中的内容
            String distFilepath = AppConfig.getProperty("impfilePath");
           System.out.println("->>>>开始对文件夹进行清空，文件目录"+distFilepath);
            File distFile  = new File(distFilepath);
            // FileUtils.cleanDirectory deletes everything inside the folder but keeps the folder
            // itself. It throws when the path is missing or is not a directory. Because this line
            // runs only after all three imports succeed, the files stay in place for the next run
            // whenever any import failed.
            FileUtils.cleanDirectory(distFile);
        }catch (Exception e){
            // The exception is not rethrown as a JobExecutionException, so Quartz records the run
            // as having ended normally.
            e.printStackTrace();
            System.out.println("定时导入数据失败!"+"错误信息："+e.getMessage());
        }
    }
}

/*
 * Extends Spring's container entity manager factory bean so that an optional DatabasePopulator
 * runs against the data source once the factory has been built. It runs only when Hibernate's
 * hbm2ddl.auto setting creates or updates the schema.
 */
package cn.syvatec.landiss.support.jpa;

import com.google.common.collect.Sets;

import java.util.Set;

import javax.persistence.EntityManagerFactory;
import javax.persistence.spi.PersistenceUnitInfo;

import org.springframework.jdbc.datasource.init.DatabasePopulator;
import org.springframework.jdbc.datasource.init.DatabasePopulatorUtils;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;

public class EntityManagerFactoryBean extends LocalContainerEntityManagerFactoryBean {
    public static final Set<String> AUTOS = Sets.newHashSet("update", "create", "create-drop");
    private DatabasePopulator databasePopulator;

    public void setDatabasePopulator(DatabasePopulator databasePopulator) {
        this.databasePopulator = databasePopulator;
    }

    @Override
    protected void postProcessEntityManagerFactory(EntityManagerFactory emf, PersistenceUnitInfo pui) {
        String hbm2ddlAuto = (String) getJpaPropertyMap().get("hibernate.hbm2ddl.auto");
        // For example "update" runs the populator, while "validate", "none" or a missing property
        // skips it, as does an unset populator. The parent hook is called in every case.
        if (hbm2ddlAuto != null && AUTOS.contains(hbm2ddlAuto) && databasePopulator != null) {
            DatabasePopulatorUtils.execute(databasePopulator, getDataSource());
        }
        super.postProcessEntityManagerFactory(emf, pui);
    }
}
